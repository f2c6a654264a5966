// Stand-in for CameraX's PreviewView (androidx.camera.view.PreviewView): an empty FrameLayout; the stand-in camera
// (com.king.zxing.DefaultCameraScan) shows nothing in it.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike CameraX's PreviewView, it offers no surface provider, so no preview is shown.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for zxing-lite's CaptureFragment (com.king.zxing.CaptureFragment): only constructed by the app, never shown.
package com.king.zxing;

import androidx.fragment.app.Fragment;

/**
 * Empty here, while the real fragment runs a camera scan.
 */
public class CaptureFragment extends Fragment {
}

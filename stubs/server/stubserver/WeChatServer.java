// Stand-in for WeChat's sign-in server (api.weixin.qq.com/sns/, the two calls WxUtils makes), on 127.0.0.1 for tests.
// A WeChat user who confirms a sign-in in WeChat gets a one-time code (authorize); oauth2/access_token trades
// that code for a token, openid and unionid; userinfo answers that user's profile for the token and openid.
// Errors come as WeChat sends them: HTTP 200 with errcode and errmsg.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class WeChatServer {
    private final HttpServer http;
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    private WeChatServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/sns/", this::handle);
    }

    public static WeChatServer start() {
        try {
            WeChatServer server = new WeChatServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base WxUtils puts before "oauth2/access_token" and "userinfo". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/sns/";
    }

    /** The WeChat user (by nickname) confirms the sign-in in WeChat: a one-time code WeChat hands to the app. */
    public synchronized String authorize(String user) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, user);
        return code;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        BackendServer.Req r = new BackendServer.Req("GET", "", null, ex.getRequestURI().getRawQuery(), new JsonObject());
        String path = ex.getRequestURI().getPath();
        Map<String, Object> reply;
        if (path.endsWith("/oauth2/access_token")) {
            // This stub ignores appid, secret and grant_type and keeps unused codes forever;
            // WeChat checks all three and lets a code expire.
            String user = r.s("code") == null ? null : codes.remove(r.s("code"));
            if (user == null) {
                reply = BackendServer.m("errcode", 40029, "errmsg", "invalid code");
            } else {
                String token = UUID.randomUUID().toString().replace("-", "");
                // Tokens here never expire, though expires_in promises 7200 seconds as WeChat's
                // tokens do.
                tokens.put(token, user);
                reply = BackendServer.m("access_token", token, "expires_in", 7200, "refresh_token", token + "r",
                        "openid", "o" + BackendServer.md5(user), "scope", "snsapi_userinfo", "unionid", "u" + BackendServer.md5(user));
            }
        } else if (path.endsWith("/userinfo")) {
            String user = r.s("access_token") == null ? null : tokens.get(r.s("access_token"));
            if (user == null || !("o" + BackendServer.md5(user)).equals(r.s("openid"))) {
                reply = BackendServer.m("errcode", 40001, "errmsg", "invalid credential");
            } else {
                reply = BackendServer.m("openid", "o" + BackendServer.md5(user), "nickname", user, "sex", 1, "province", "",
                        "city", "", "country", "CN", "headimgurl", "", "unionid", "u" + BackendServer.md5(user));
            }
        } else {
            reply = BackendServer.m("errcode", 40066, "errmsg", "invalid url");
        }
        byte[] out = BackendServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}

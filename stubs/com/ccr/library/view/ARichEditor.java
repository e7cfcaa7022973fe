/*
 * Unlike the library, which edits the loaded page through its script, each change here other than
 * typing reloads the whole page, losing the caret.
 */
package com.ccr.library.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the (unserved) ARichEditor library: a WebView that shows its HTML (kept in a
 * field) in a contenteditable page. Typing in the page reports the new HTML back through a
 * JavaScript bridge; insertImage appends an img tag; undo/redo step through the earlier HTML;
 * bold / italic / underline / font size / colour run the page's execCommand and the decoration
 * listener hears the toggled bold / italic / underline state.
 */
public class ARichEditor extends WebView {

    public enum Type {
        BOLD, ITALIC, UNDERLINE
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    public interface AfterInitialLoadListener {
        void onAfterInitialLoad(boolean isReady);
    }

    public interface OnScrollChangedCallback {
        void onScroll(int dx, int dy);
    }

    private String html = "";
    private String placeholder = "";
    private int editorFontSize = 16;
    private final Deque<String> undoStack = new ArrayDeque<>();
    private final Deque<String> redoStack = new ArrayDeque<>();
    private final Set<Type> types = EnumSet.noneOf(Type.class);
    private OnTextChangeListener textChangeListener;
    private OnDecorationStateListener decorationStateListener;
    private AfterInitialLoadListener initialLoadListener;
    private OnScrollChangedCallback scrollChangedCallback;

    public ARichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onInput(final String pageHtml) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        change(pageHtml, false);
                    }
                });
            }
        }, "aRichEditorBridge");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (initialLoadListener != null) {
                    // Every reload ends here, so this fires with true again after each render; the
                    // library reports ready only for its setup page.
                    initialLoadListener.onAfterInitialLoad(true);
                }
            }
        });
        render();
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        change(html == null ? "" : html, true);
    }

    public void insertImage(String url, String alt) {
        // 重新载入页面后光标处的格式不再生效，调用方会重新设置
        types.clear();
        // Appends at the end of the HTML; the library inserts at the caret.
        change(html + "<img src=\"" + TextUtils.htmlEncode(url) + "\" alt=\"" + TextUtils.htmlEncode(alt) + "\" />", true);
    }

    /**
     * Undo and redo walk whole-HTML snapshots kept here, one per change or input event; the
     * library runs the page's own undo.
     */
    public void undo() {
        if (!undoStack.isEmpty()) {
            redoStack.push(html);
            html = undoStack.pop();
            render();
            notifyText();
        }
    }

    public void redo() {
        if (!redoStack.isEmpty()) {
            undoStack.push(html);
            html = redoStack.pop();
            render();
            notifyText();
        }
    }

    public void setBold() {
        toggle(Type.BOLD, "bold");
    }

    public void setItalic() {
        toggle(Type.ITALIC, "italic");
    }

    public void setUnderline() {
        toggle(Type.UNDERLINE, "underline");
    }

    /** 1..7, as the HTML font size */
    public void setFontSize(int fontSize) {
        exec("document.execCommand('fontSize', false, '" + fontSize + "')");
    }

    public void setTextColor(int color) {
        exec("document.execCommand('foreColor', false, '" + String.format("#%06X", 0xFFFFFF & color) + "')");
    }

    public void setEditorFontSize(int px) {
        editorFontSize = px;
        render();
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
        render();
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        textChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        decorationStateListener = listener;
    }

    public void setOnInitialLoadListener(AfterInitialLoadListener listener) {
        initialLoadListener = listener;
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        scrollChangedCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedCallback != null) {
            scrollChangedCallback.onScroll(l - oldl, t - oldt);
        }
    }

    private void change(String newHtml, boolean reload) {
        if (newHtml.equals(html)) {
            return;
        }
        undoStack.push(html);
        redoStack.clear();
        html = newHtml;
        if (reload) {
            render();
        }
        notifyText();
    }

    private void notifyText() {
        if (textChangeListener != null) {
            textChangeListener.onTextChange(html);
        }
    }

    private void toggle(Type type, String command) {
        // The state is flipped per call, not read at the caret as in the library, so it can
        // disagree with the page.
        if (!types.remove(type)) {
            types.add(type);
        }
        exec("document.execCommand('" + command + "', false, null)");
        if (decorationStateListener != null) {
            decorationStateListener.onStateChangeListener(html, new ArrayList<>(types));
        }
    }

    private void exec(String script) {
        loadUrl("javascript:" + script + ";");
    }

    private void render() {
        String page = "<html><head><style>#editor:empty:before{content:attr(placeholder);color:#999999;}</style></head>"
                + "<body style=\"margin:0;font-size:" + editorFontSize + "px;\">"
                + "<div id=\"editor\" contenteditable=\"true\" style=\"min-height:100%;outline:none;\" placeholder=\""
                + TextUtils.htmlEncode(placeholder) + "\" oninput=\"aRichEditorBridge.onInput(this.innerHTML)\">"
                + html + "</div></body></html>";
        loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }
}

/*
 * Shows a title and either an HTML snippet or a URL in a WebView. createIntent puts the title, the
 * html and the margins flag into intent extras. On first creation, onCreate copies them into
 * HtmlViewFragment arguments and adds the fragment. The fragment reads the arguments back in its
 * onCreate, builds and loads the WebView in onCreateView, and sets the action-bar title in
 * onViewCreated. The activity and the fragment use the same key strings, so the extras and the
 * arguments line up.
 */
package com.fenritra.drugs.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.fenritra.drugs.R;
import com.fenritra.drugs.utils.UrlUtil;

public class HtmlViewActivity extends BaseActivity {

  public static class HtmlViewFragment extends Fragment {
    public static final String TITLE = "title";
    public static final String HTML = "html";
    public static final String MARGINS = "margins";

    private String mTitle;
    private String mHtml;
    private boolean mShouldAddMArgins;

    /**
     * This overload leaves MARGINS unset, so onCreate reads it as false and the HTML is loaded
     * without the added style block.
     */
    public static HtmlViewFragment newInstance(String title, String html) {
      HtmlViewFragment fragment = new HtmlViewFragment();
      Bundle args = new Bundle();
      args.putString(TITLE, title);
      args.putString(HTML, html);
      fragment.setArguments(args);
      return fragment;
    }

    public static HtmlViewFragment newInstance(String title, String html, boolean shouldAddMargins) {
      HtmlViewFragment fragment = new HtmlViewFragment();
      Bundle args = new Bundle();
      args.putString(TITLE, title);
      args.putString(HTML, html);
      args.putBoolean(MARGINS, shouldAddMargins);
      fragment.setArguments(args);
      return fragment;
    }

    /**
     * Puts the body after a fixed head and stylesheet and wraps it in body tags, with no html
     * element around them. For example, "<p>x</p>" becomes the head block followed by
     * "<body><p>x</p></body>".
     */
    public static String addMargins(String body){
      StringBuilder sb = new StringBuilder();
      sb.append("<head>" +
              "<style type=\"text/css\">" +
              "body { font-family: \"Helvetica Neue\", sans-serif; font-size: 15px; padding: 10px 8px 10px 8px; }" +
              "h1, h2, h3, h4, h5 { font-size: 15px; }" +
              "ol, ul, il { margin-left: -20px; } " +
              "table { border-collapse:collapse; margin-top: 5px; margin-bottom: 20px; } " +
              "table, th, td { border: 1px solid black; } " +
              "td { vertical-align: top; } </style></head>");
      sb.append("<body>");
      sb.append(body);
      sb.append("</body>");
      return sb.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With no arguments, mTitle and mHtml stay null and the margins flag stays false.
      if (getArguments() != null) {
        mTitle = getArguments().getString(TITLE);
        mHtml = getArguments().getString(HTML);
        mShouldAddMArgins = getArguments().getBoolean(MARGINS, false);
      }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      // The root of R.layout.webview must be a WebView, or this cast throws ClassCastException.
      WebView webView = (WebView) inflater.inflate(R.layout.webview, container, false);
      webView.getSettings().setDefaultTextEncodingName("utf-8");
      webView.getSettings().setJavaScriptEnabled(true);
      webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

      webView.setWebViewClient(
              new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                  // Every navigation request goes to UrlUtil. Returning true stops the WebView
                  // from loading the URL itself, and returning false lets it load the URL.
                  return UrlUtil.Companion.handleUrl(requireContext(), webResourceRequest.getUrl().toString());
                }
              });

      webView.setHorizontalScrollBarEnabled(false);
      webView.setHorizontalFadingEdgeEnabled(false);

      // Any value that starts with "http", including "https", is loaded as a URL. Everything else
      // is treated as markup and may get the margin stylesheet first.
      if (!mHtml.startsWith("http")) {
        if (mShouldAddMArgins)
          mHtml = addMargins(mHtml);

        // The markup is passed base64-encoded so that loadData does not read characters such as
        // '#' or '%' as URL syntax.
        webView.loadData(Base64.encodeToString(mHtml.getBytes(), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
      } else {
        webView.loadUrl(mHtml);
      }

      return webView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      // Assumes an AppCompatActivity host. The title is set only when that host has a support
      // action bar.
      AppCompatActivity supportActivity = (AppCompatActivity) getActivity();
      if (supportActivity != null && supportActivity.getSupportActionBar() != null) {
        supportActivity.getSupportActionBar().setTitle(mTitle);
      }
    }
  }

  /**
   * These match the fragment's argument keys, so values are copied under the same names.
   */
  public static final String TITLE = "title";
  public static final String HTML = "html";
  public static final String MARGINS = "margins";

  public static Intent createIntent(Context context, String title, String html) {
    return new Intent(context, HtmlViewActivity.class).putExtra(TITLE, title)
            .putExtra(HTML, html);
  }

  public static Intent createIntent(Context context, String title, String html, boolean shouldAddMarginsToHtml) {
    return new Intent(context, HtmlViewActivity.class).putExtra(TITLE, title)
            .putExtra(HTML, html)
            .putExtra(MARGINS, shouldAddMarginsToHtml);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fragment_only);

    Toolbar myToolbar = findViewById(R.id.toolbar_actionbar);
    setSupportActionBar(myToolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // The fragment is added only on first creation. After recreation the fragment manager restores
    // the existing fragment, and adding another would stack a duplicate.
    if (savedInstanceState == null) {
      Intent intent = getIntent();

      HtmlViewFragment fragment = HtmlViewFragment.newInstance(
              intent.getStringExtra(TITLE),
              intent.getStringExtra(HTML),
              intent.getBooleanExtra(MARGINS, false)
      );

      getSupportFragmentManager().beginTransaction()
              .add(R.id.container, fragment)
              .commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The Up arrow behaves like Back. The result still comes from super.onOptionsItemSelected.
      getOnBackPressedDispatcher().onBackPressed();
    }
    return super.onOptionsItemSelected(item);
  }

}

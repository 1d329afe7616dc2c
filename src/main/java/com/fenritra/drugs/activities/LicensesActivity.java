/*
 * Shows the bundled open_source_licenses.html asset in a WebView, below a toolbar with an Up arrow
 * that closes the screen.
 */
package com.fenritra.drugs.activities;

import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.fenritra.drugs.R;

import java.io.IOException;

public class LicensesActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_licenses);

    Toolbar rootToolbar = findViewById(R.id.toolbar_actionbar);
    setSupportActionBar(rootToolbar);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    setTitle(R.string.licences_title);

    final WebView webView = findViewById(R.id.licenses_webview);

    webView.setHorizontalScrollBarEnabled(false);
    webView.setHorizontalFadingEdgeEnabled(false);

    webView.getSettings().setDefaultTextEncodingName("utf-8");

    try {
      // Reads the whole asset into memory and decodes it as UTF-8 before loading it.
      String licenses = new String(kotlin.io.ByteStreamsKt.readBytes(getAssets().open("open_source_licenses.html")), java.nio.charset.StandardCharsets.UTF_8);
      webView.loadData(Base64.encodeToString(licenses.getBytes(), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");

      webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
      webView.setVerticalFadingEdgeEnabled(false);
      webView.setHorizontalFadingEdgeEnabled(false);
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    if (item.getItemId() == android.R.id.home) {
      // Up finishes this activity directly rather than going through the back dispatcher.
      finish();
    }

    return super.onOptionsItemSelected(item);
  }

}

/*
 * Shows the privacy agreement page in a WebView under a top bar whose left button closes the
 * screen.
 */
package com.example.naiwen3;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.naiwen3.customviews.TopBar;

public class PrivacyActivity extends AppCompatActivity {
    private WebView wvRgPrivacy;
    private TopBar tbPrivacy;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        wvRgPrivacy=findViewById(R.id.wv_rg_privacy);
        tbPrivacy=findViewById(R.id.tb_privacy);
        initView();
    }

    private void initView() {

        // The agreement is loaded from a remote page, so it needs network access to show.
        wvRgPrivacy.loadUrl("https://monitor.example/naiwen/naiwen_privacy_agreement.html");
        //标题栏左侧按钮关闭页面
        tbPrivacy.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                finish();
            }

            @Override
            public void OnRightButtonClick() {

            }

        });
    }
}

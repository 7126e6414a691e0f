/*
 * Shows a web page in a WebView and lets the top bar's left button return to the previous
 * destination. Everything is set up inside onCreateView, which returns the inflated view after
 * starting the page load.
 */
package com.example.naiwen3.ui.shezhi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

public class PrivacyFragment extends Fragment {

    private PrivacyViewModel mViewModel;

    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);
        WebView webView=view.findViewById(R.id.wv_sz_privacy);
        // loadUrl starts loading asynchronously, so the view is returned before the page content
        // has arrived.
        webView.loadUrl("https://server.example/naiwen/naiwen_privacy_agreement.html");
        TopBar topBarPrivacy = view.findViewById(R.id.topbar_privacy);
        topBarPrivacy.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                // Pops back to whichever screen opened this page.
                Navigation.findNavController(view).navigateUp();
            }

            @Override
            public void OnRightButtonClick() {

            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ViewModel is scoped to this fragment through ViewModelProvider(this).
        mViewModel = new ViewModelProvider(this).get(PrivacyViewModel.class);
    }

}

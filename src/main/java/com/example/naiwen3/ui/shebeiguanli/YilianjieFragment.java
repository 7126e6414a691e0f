/*
 * Shows a screen whose next button navigates to the addsb destination and whose top bar's left
 * button returns to the previous destination. Views are wired once in initView, called from
 * onCreateView. The ViewModel is fetched later, in onActivityCreated.
 */
package com.example.naiwen3.ui.shebeiguanli;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

/***
 * 设备已连接
 */
public class YilianjieFragment extends Fragment {

    private YilianjieViewModel mViewModel;
    private TopBar tbYlj;
    private Button btnNext;

    public static YilianjieFragment newInstance() {
        return new YilianjieFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yilianjie, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        btnNext = view.findViewById(R.id.btn_yijianjie_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the action from yilianjie to addsb, so the nav graph holding this fragment
                // must define that action or navigate throws.
                Navigation.findNavController(v).navigate(R.id.action_navigation_yilianjie_to_navigation_addsb);
            }
        });
        tbYlj =  view.findViewById(R.id.tb_yilianjie);
        tbYlj.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                // navigateUp returns to whichever destination opened this one, rather than to a
                // fixed screen.
                Navigation.findNavController(view).navigateUp();
            }

            @Override
            public void OnRightButtonClick() {

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ViewModel is scoped to this fragment through ViewModelProvider(this).
        mViewModel = new ViewModelProvider(this).get(YilianjieViewModel.class);
    }

}

/*
 * Wires the settings screen: a top bar back button, an underlined text, rows that navigate to the
 * zhgl and privacy destinations, and a text that empties the HELLO preferences and finishes the
 * activity. All listeners are set once in initView, called from onCreateView before the view is
 * returned.
 */
package com.example.naiwen3.ui.shezhi;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

/***
 * 设置界面
 */
public class ShezhiFragment extends Fragment {


    private ShezhiViewModel mViewModel;
    private TextView tvJcgx;
    private TopBar tbShezhi;
    private LinearLayout llZhgl;
    private TextView tvZhuxiao;

    public static ShezhiFragment newInstance() {
        return new ShezhiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shezhi, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {


        //关闭设置页面
        tbShezhi = view.findViewById(R.id.topbar_shezhi);
        // The left button pops back to the previous destination, and the right button has no
        // action.
        tbShezhi.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                Navigation.findNavController(view).navigateUp();
            }

            @Override
            public void OnRightButtonClick() {

            }
        });


        //添加下划线
        tvJcgx=view.findViewById(R.id.tv_jcgx);
        // OR-ing keeps the flags already set on the paint and adds only the underline bit.
        tvJcgx.setPaintFlags(tvJcgx.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线


        //账户管理
        llZhgl=view.findViewById(R.id.ll_sz_zhgl);
        llZhgl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null means the destination receives no arguments.
                Navigation.findNavController(v).navigate(R.id.action_navigation_shezhi_to_navigation_zhgl,null);
            }
        });


        //退出当前登录
        tvZhuxiao=view.findViewById(R.id.tv_shezhi_zhuxiao);
        tvZhuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除偏好设置
                SharedPreferences.Editor editor=getContext().getSharedPreferences("HELLO", Context.MODE_PRIVATE).edit();
                editor.clear();
                editor.remove("login_username");
                editor.remove("login_password");
                // commit writes synchronously, so the emptied preferences are stored before finish
                // closes the activity.
                editor.commit();
                // Finishes the host activity instead of navigating, which ends every fragment the
                // activity holds.
                getActivity().finish();
            }
        });


        //隐私协议
        LinearLayout ll_privacy=view.findViewById(R.id.ll_privacy);
        ll_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_navigation_shezhi_to_navigation_privacy,null);
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {


        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment through ViewModelProvider(this).
        mViewModel = new ViewModelProvider(this).get(ShezhiViewModel.class);
    }

}

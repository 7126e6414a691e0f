/*
 * Builds a two-tab page for one device: onCreateView reads the serial "xlh" from the arguments,
 * and initView pairs a TabLayout with a ViewPager2. The first page is a BaojingjiluFragment and
 * the second a GaowenbaojingFragment that gets the same serial through setXlh. Tabs and pages are
 * matched by index, so titleList and listFragment must keep the same length and order. A back
 * button pops the navigation back stack.
 */
package com.example.naiwen3.ui.wendubaojing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.viewpager2.widget.ViewPager2;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.GiveAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class BaojingFragment extends Fragment {

    private BaojingViewModel mViewModel;
    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private List<Fragment> listFragment;
    private ArrayList<String> titleList;
    private Button btnBjreturn;
    private String xlh;

    public static BaojingFragment newInstance() {
        return new BaojingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_baojing, container, false);
        // getArguments() must be non-null here; a missing "xlh" key yields an empty string, which
        // is then passed on to the second tab.
        xlh = getArguments().getString("xlh", "");
        initView(root);
        return root;
    }

    private void initView(View root){
        tabLayout = root.findViewById(R.id.ll_tablayout);
        viewPager2 = root.findViewById(R.id.vp_give);

        // 初始化tablayout
        titleList = new ArrayList<>();
        titleList.add("报警记录");
        titleList.add("报警设置");

        // 初始化viewpager2
        listFragment = new ArrayList<>();
        BaojingjiluFragment baojingjiluFragment = new BaojingjiluFragment();
        GaowenbaojingFragment gaowenbaojingFragment = new GaowenbaojingFragment();
        // setXlh also stores the serial in the child's arguments, so the serial is still there if
        // that page fragment is recreated.
        gaowenbaojingFragment.setXlh(xlh);

        listFragment.add(baojingjiluFragment);
        listFragment.add(gaowenbaojingFragment);

        GiveAdapter giveAdapter = new GiveAdapter(getActivity(),titleList,listFragment);
        viewPager2.setAdapter(giveAdapter);

        // TabLayout  ViewPager2关联
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout,viewPager2, (tab, position) -> {
            tab.setText(titleList.get(position));
        });
        // attach must run after the adapter is set; the mediator then creates one tab per page and
        // labels tab i with titleList.get(i).
        mediator.attach();

        // 设置返回按钮功能
        btnBjreturn = root.findViewById(R.id.btn_bj_return);
        btnBjreturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).popBackStack();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(BaojingViewModel.class);
    }

}

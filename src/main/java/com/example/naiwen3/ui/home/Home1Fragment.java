/*
 * Builds a ViewPager with one HomeFragment page per device that getsblistbymcid returns for the
 * stored mcid. Each page receives that device's imei as "xuliehao" and its name as "sbname". A row
 * of dot views below the pager marks the current page. The inflated root is kept in a field, so a
 * later onCreateView reuses the existing pager instead of inflating and fetching again.
 */
package com.example.naiwen3.ui.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.FragAdapter;
import com.example.naiwen3.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class Home1Fragment extends Fragment {

    private View root;
    private ViewPager mPager;
    private LinearLayout mLlDots;
    private List<Fragment> mPagerList;
    private LayoutInflater inflater;
    private Home1ViewModel mViewModel;
    /**
     * The initial 3 is always overwritten in initView: it becomes the array length on success, or
     * the number of pages built so far on failure. This keeps the dot count equal to the page
     * count.
     */
    private int pageCount = 3;
    /**
     * Index of the currently selected dot, which onPageSelected uses to clear the previous dot.
     */
    private int curIndex = 0;

    public static Home1Fragment newInstance() {
        return new Home1Fragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater _inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A reused root may still be attached to its old container, and a view that has a parent
        // cannot be added to another. It is therefore detached before being returned.
        if (root != null) {
            ViewGroup parent = (ViewGroup) root.getParent();
            if (parent != null) {
                parent.removeView(root);
            }
        } else {
            // initView runs only on first inflation, so the request and the dot setup happen once
            // per fragment instance.
            root = _inflater.inflate(R.layout.fragment_home1, container, false);
            initView(root);
        }
        return root;
    }

    private void initView(View root) {
        mPager = root.findViewById(R.id.viewpager);
        mLlDots = root.findViewById(R.id.ll_dots);
        inflater = LayoutInflater.from(getContext());

        mPagerList = new ArrayList<>();

        SharedPreferences sp = getActivity().getSharedPreferences("HELLO", Activity.MODE_PRIVATE);
        Set<String> xlh = sp.getStringSet("xlh", new HashSet<>());
        Set<String> sbname = sp.getStringSet("sbname", new HashSet<>());
        List<String> xlhList = new ArrayList<>(xlh);
        List<String> nameList = new ArrayList<>(sbname);
        int mcid = sp.getInt("mcid", 0);
        String result = null;
        try {
            result = HttpUtils.readParse("http://monitor.example/naiwen/androidapi.php?action=getsblistbymcid&mcid=" + mcid);
            JSONArray array = new JSONArray(result);
            pageCount = array.length();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String name = object.getString("name");
                String imei = object.getString("imei");
                Bundle data = new Bundle();//数据
                data.putString("xuliehao", imei);
                data.putString("sbname", name);
                // Each page receives its data through arguments rather than constructor
                // parameters.
                HomeFragment fragment1 = new HomeFragment();
                fragment1.setArguments(data);//Fragment设置参数
                mPagerList.add(fragment1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If parsing fails partway, say after 2 of 5 objects, pageCount becomes 2 to match the
            // pages that were added.
            pageCount = mPagerList.size();
        }

        // The child fragment manager is used because the pages are nested inside this fragment.
        FragAdapter mFragAdapter = new FragAdapter(getChildFragmentManager(), mPagerList);
        mPager.setAdapter(mFragAdapter);
        // The offscreen limit equals the page count, so pages stay alive as the user swipes across
        // them.
        mPager.setOffscreenPageLimit(mPagerList.size());
        setDotLayout();
    }

    /**
     * Adds dots without clearing old ones, so it expects an empty mLlDots; initView calls it once.
     * With 0 pages, no dot is added or selected.
     */
    public void setDotLayout() {//底部小圆点
        for (int i = 0; i < pageCount; i++) {
            View view = inflater.inflate(R.layout.dotview, null);
            mLlDots.addView(view);
        }
        if (mLlDots.getChildCount() > 0) {
            mLlDots.getChildAt(0).setSelected(true);
        }
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Example: moving from page 0 to page 2 deselects dot 0, selects dot 2, and sets
                // curIndex to 2.
                mLlDots.getChildAt(curIndex).setSelected(false);
                mLlDots.getChildAt(i).setSelected(true);
                curIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(Home1ViewModel.class);
    }

}

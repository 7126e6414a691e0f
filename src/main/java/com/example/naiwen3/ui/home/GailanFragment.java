/*
 * Shows a live-refreshing list of GailanItem views for the mcid stored in the "HELLO" preferences.
 * initView wires the top bar and starts a thread that creates a Timer. The Timer fires at once and
 * then every ten seconds. Each tick posts work to the UI thread that fetches the getgailan array,
 * clears the container and rebuilds one item per entry. A separate one-off fetch counts the
 * entries to choose where the details button navigates. onDestroyView cancels the Timer, which is
 * shared with the starter thread.
 */
package com.example.naiwen3.ui.home;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.GailanItem;
import com.example.naiwen3.customviews.TopBar;
import com.example.naiwen3.utils.HttpUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class GailanFragment extends Fragment {

    private GailanViewModel mViewModel;
    private TopBar topBar;
    private LinearLayout llContainer;
    private Button btnCkxq;
    private PopupWindow popupWindow;
    private SharedPreferences sp;
    /**
     * Read once in onCreateView, defaulting to 0 when the key is absent. Both requests build their
     * query from it.
     */
    private int mcid;
    /**
     * Stays 0 when the one-off fetch or parse throws, which sends the button to the sblist
     * destination.
     */
    private int sbCount;
    /**
     * Volatile because the background thread assigns it and the main thread reads it in
     * onDestroyView. It stays null until that thread has run.
     */
    private volatile Timer timer;

    public static GailanFragment newInstance() {
        return new GailanFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gailan, container, false);
        sp = getActivity().getSharedPreferences("HELLO", Activity.MODE_PRIVATE);
        mcid = sp.getInt("mcid", 0);
        // mcid must already be loaded here, because both requests in initView append it to their
        // query.
        initView(root);
        return root;
    }

    private void initView(View root) {
        topBar = root.findViewById(R.id.gailan_topbar);
        // Only the left button acts; it navigates to home1, and the right button does nothing.
        topBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                Navigation.findNavController(root).navigate(R.id.action_navigation_gallery_to_navigation_home1);
            }

            @Override
            public void OnRightButtonClick() {

            }
        });
        llContainer = root.findViewById(R.id.ll_gailan_container);

        new Thread() {
            @Override
            public void run() {
                super.run();
                // A new Timer is created each time the view is built, and onDestroyView cancels
                // whichever one this field last held.
                timer = new Timer();
                // A delay of 0 and a period of 10 * 1000 ms give a first tick immediately, then
                // one every 10 seconds.
                timer.schedule(new TimerTask() {
                    private int count = 0;

                    @Override
                    public void run() {
                        count++;
                        System.out.println("hehe...");
                        // getActivity() is null once the fragment is detached, and a tick in that
                        // state does nothing.
                        if (getActivity() != null){
                            // The fetch, parse and view changes all run inside this Runnable on
                            // the UI thread, where views may be touched.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String result = null;
                                    try {
                                        result = HttpUtils.readParse("http://monitor.example/naiwen/androidapi.php?action=getgailan&mcid=" + mcid);
                                        JSONArray array = new JSONArray(result);
                                        // Clearing before the loop makes each tick replace the
                                        // list rather than append to it. If the fetch or parse
                                        // throws before this line, the previous items stay on
                                        // screen.
                                        llContainer.removeAllViews();
                                        for (int i = 0; i < array.length(); i++) {
                                            GailanItem item = new GailanItem(getContext(), null);
                                            JSONObject jsonObject = array.getJSONObject(i);
                                            // For mctype 1, each field goes to the setter of the
                                            // same name. For mctype 2, the item is switched to
                                            // type 2 and three fields shift: the jbzt slot shows
                                            // yyzt, yyzt shows yezt, and yezt shows byzt. Any
                                            // other mctype adds no item.
                                            if (jsonObject.getInt("mctype") == 1) {
                                                item.setTvDyzt(jsonObject.getString("dyzt"));
                                                item.setTvJbzt(jsonObject.getString("jbzt"));
                                                item.setTvSbname(jsonObject.getString("sbname"));
                                                item.setTvScwd(jsonObject.getString("scwd"));
                                                item.setTvXcwd(jsonObject.getString("xcwd"));
                                                item.setTvYyzt(jsonObject.getString("yyzt"));
                                                item.setTvYezt(jsonObject.getString("yezt"));
                                                item.setTvTime(jsonObject.getString("lasttime"));
                                                item.setTvVersion(jsonObject.getString("version"));
                                                llContainer.addView(item);
                                            } else if (jsonObject.getInt("mctype") == 2) {
                                                item.setMcType(2);
                                                item.setTvDyzt(jsonObject.getString("dyzt"));
                                                item.setTvJbzt(jsonObject.getString("yyzt"));
                                                item.setTvSbname(jsonObject.getString("sbname"));
                                                item.setTvScwd(jsonObject.getString("scwd"));
                                                item.setTvXcwd(jsonObject.getString("xcwd"));
                                                item.setTvYyzt(jsonObject.getString("yezt"));
                                                item.setTvYezt(jsonObject.getString("byzt"));
                                                item.setTvTime(jsonObject.getString("lasttime"));
                                                item.setTvVersion(jsonObject.getString("version"));
                                                llContainer.addView(item);
                                            }

                                        }
                                    } catch (Exception e) {
                                        // Any exception, such as a missing key, ends only this
                                        // tick. Items already added stay, and the Timer keeps
                                        // firing.
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                    }
                }, 0, 10 * 1000);
            }
        }.start();

        btnCkxq = root.findViewById(R.id.btn_gailan_ckxq);
        // This second request runs on the calling thread during initView and only counts entries.
        // For example, a 3-element array sets sbCount to 3.
        String result = null;
        try {
            result = HttpUtils.readParse("http://monitor.example/naiwen/androidapi.php?action=getgailan&mcid=" + mcid);
            JSONArray array = new JSONArray(result);
            sbCount = array.length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty or failed result goes to the sblist destination. Any positive count goes to
        // home1, the same target as the top bar's left button.
        if (sbCount == 0){
            btnCkxq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigation.findNavController(v).navigate(R.id.action_navigation_gallery_to_navigation_sblist);
                }
            });
        }else {
            btnCkxq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigation.findNavController(v).navigate(R.id.action_navigation_gallery_to_navigation_home1);            }
            });
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(GailanViewModel.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //视图销毁时停止刷新
        if (timer != null) {
            timer.cancel();
        }
    }

}

/*
 * Lists records from the server as a column of BaojingjiluView rows. initView reads the int "mcid"
 * from the "HELLO" shared preferences, requests the getbaojingjilu action for it and parses the
 * reply as a JSON array. Each element becomes one row, appended to llContainer in array order.
 * Tapping a row navigates to the curve page with that element's sbxlh and date. Any exception is
 * printed, and rows added before it stay on screen.
 */
package com.example.naiwen3.ui.wendubaojing;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.BaojingjiluView;
import com.example.naiwen3.utils.HttpUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaojingjiluFragment extends Fragment {

    private BaojingjiluViewModel mViewModel;
    private LinearLayout llContainer;

    public static BaojingjiluFragment newInstance() {
        return new BaojingjiluFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_baojingjilu, container, false);
        initView(root);
        return root;
    }

    private void initView(View root){
        llContainer = root.findViewById(R.id.ll_container);

        try {
            SharedPreferences sp = getActivity().getSharedPreferences("HELLO", Context.MODE_PRIVATE);
            // A missing "mcid" entry falls back to 0, and that value is still sent in the request.
            int mcid = sp.getInt("mcid", 0);
            String url = "http://monitor.example/naiwen/androidapi.php?action=getbaojingjilu&mcid=" + mcid;
            String baojingjiluJSON = HttpUtils.readParse(url);

            JSONArray array = new JSONArray(baojingjiluJSON);
            // 遍历返回的json数据，增加子view
            for (int i = 0; i < array.length(); i++){
                JSONObject jsonObject = array.getJSONObject(i);
                String name = jsonObject.getString("sbname");
                String date = jsonObject.getString("strdate");
                String time = jsonObject.getString("strtime");
                String id = jsonObject.getString("sbxlh");
                String datetime = jsonObject.getString("date");
                String wendu = jsonObject.getString("wendu");
                // Each key read above must exist; otherwise getString or getInt throws
                // JSONException, which ends the loop with the earlier rows already shown.
                int bjtype = jsonObject.getInt("type");

                // A null AttributeSet creates the row in code with no XML attributes.
                BaojingjiluView bjjl = new BaojingjiluView(getContext(), null);
                bjjl.setTvDate(date);
                bjjl.setBjType(bjtype);
                bjjl.setTvName(name);
                bjjl.setTvWendu(wendu);
                bjjl.setTvTime(time);

                llContainer.addView(bjjl);

                bjjl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v){
                        // 设置传递的数据
                        Bundle bundle = new Bundle();
                        // id and datetime are per-element locals captured by the listener, so each
                        // row sends its own values; QuxianFragment reads them back as "xlh" and
                        // "date".
                        bundle.putString("xlh", id);
                        bundle.putString("date", datetime);

                        Navigation.findNavController(v).navigate(R.id.action_navigation_baojing_to_navigation_quxian, bundle);

                    }
                });

            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(BaojingjiluViewModel.class);
    }

}

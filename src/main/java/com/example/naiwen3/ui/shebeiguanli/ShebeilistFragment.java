/*
 * Builds a list of device rows for the current mcid. initView reads the mcid from the HELLO
 * preferences, fetches a JSON array over HTTP, and adds one SbglItem per array entry to a
 * LinearLayout. Clicking a row navigates to the sbshezhi destination with that entry's id. The add
 * icon and the top bar's left button navigate to fixed destinations. All of this runs in
 * onCreateView, so the list is rebuilt each time the view is created.
 */
package com.example.naiwen3.ui.shebeiguanli;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.SbglItem;
import com.example.naiwen3.customviews.TopBar;
import com.example.naiwen3.utils.HttpUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/***
 * 设备列表
 */
public class ShebeilistFragment extends Fragment {

    private ShebeilistViewModel mViewModel;
    /**
     * Rows are appended to this layout in array order, and nothing here removes rows, so the
     * list's contents come only from the freshly inflated view plus this loop.
     */
    private LinearLayout llSbglcontainer;
    private ImageView ivAddSb;
    private TopBar btnSblistTopbar;

    public static ShebeilistFragment newInstance() {
        return new ShebeilistFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shebeilist, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        llSbglcontainer = view.findViewById(R.id.ll_sbgl_container);

       //遍历该牧场下的所有设备
            try {

                // If the mcid preference is missing, the value falls back to 0 and the request is
                // still sent with mcid=0.
                int mcid=getActivity().getSharedPreferences("HELLO",Context.MODE_PRIVATE).getInt("mcid",0);
                String json=HttpUtils.readParse("http://server.example/naiwen/androidapi.php?action=getsblistbymcid&mcid="+mcid);

                // The response must parse as a JSON array. Any other shape throws here and is
                // caught below, so no rows are added.
                JSONArray jsonArray=new JSONArray(json);
                for (int i=0;i<jsonArray.length();i++){

                    //新建一个设备组件并赋值
                    final SbglItem sbItem =new SbglItem(getContext(),null);
                    JSONObject obj = jsonArray.getJSONObject(i);//根据下标得到对象
                    String sbname = obj.getString("name");//得到设备名称
                    // This is a final local, so each anonymous listener keeps its own id. With
                    // three entries, the third row navigates with the third entry's id.
                    final int sbid = obj.getInt("id");//得到SBID
                   sbItem.setSbName(sbname);
                   sbItem.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                          Bundle bundle=new Bundle();
                          bundle.putInt("sbid",sbid);
                           // The id reaches the destination in the Bundle under the key sbid.
                           Navigation.findNavController(v).navigate(R.id.action_navigation_sblist_to_navigation_sbshezhi,bundle);
                       }
                   });

                    llSbglcontainer.addView(sbItem);
                }
            } catch (Exception e) {
                // A failure at entry i, such as a missing name or id field, stops the loop. Rows 0
                // to i-1 are already added and stay visible.
                e.printStackTrace();
            }


        ivAddSb = view.findViewById(R.id.iv_add_shebei);
        ivAddSb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_navigation_sblist_to_navigation_addsb);
            }
        });


        btnSblistTopbar = view.findViewById(R.id.sblist_topbar);
        btnSblistTopbar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                // Goes to home through an explicit action rather than popping the back stack.
                Navigation.findNavController(view).navigate(R.id.action_navigation_sblist_to_navigation_home);
            }

            @Override
            public void OnRightButtonClick() {

            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // ViewModelProvider(this) scopes the ViewModel to this fragment.
        mViewModel = new ViewModelProvider(this).get(ShebeilistViewModel.class);
    }

}

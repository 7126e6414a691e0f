/*
 * Form that registers a new device. The finish button reads the name, id and remark fields, checks
 * the name and then the id, and sends all three, together with the mcid value from shared
 * preferences, in one HTTP request. The app moves to the device list only when the reply is
 * exactly "ok". The top bar's left button navigates up.
 */
package com.example.naiwen3.ui.shebeiguanli;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;
import com.example.naiwen3.utils.HttpUtils;

import java.net.URLEncoder;

public class AddsbFragment extends Fragment {

    private AddsbViewModel mViewModel;
    private EditText etSbname,etSbid,etSbremark;
    private Button btnEnd;
    private TopBar tbAddsb;

    public static AddsbFragment newInstance() {
        return new AddsbFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_addsb, container, false);

        initView(rootView);

        return rootView;
    }

    private void initView(final View rootView) {
        //结束按钮
        btnEnd = rootView.findViewById(R.id.btn_addsb_end);
        //输入设备ID
        etSbid = rootView.findViewById(R.id.et_sbid);
        //输入设备名称
        etSbname = rootView.findViewById(R.id.et_sbname);
        //输入备注信息
        etSbremark = rootView.findViewById(R.id.et_sbremark);
        //设置按钮的点击事件
        btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from encoding, the request or navigation is printed, and the form
                // stays open.
                try {
                    String sbname = etSbname.getText().toString();   //设备名称
                    String sbid = etSbid.getText().toString();    //设备ID
                    String remark = etSbremark.getText().toString();   //备注
                    //判断设备名称和ID是否为空
                    if(!sbname.equals("")) {
                        // The name is checked first, so the name prompt wins when both fields are
                        // empty; the remark may be left empty.
                        if (sbid.equals(""))
                            Toast.makeText(getContext(), "请输入设备ID", Toast.LENGTH_SHORT).show();
                        else {
                            //读取数据
                            String url="http://api.example/naiwen/androidapi.php?action=addsb&sbname=" + URLEncoder.encode(sbname, "UTF-8") + "&sbid=" + URLEncoder.encode(sbid, "UTF-8") + "&mcid=" + getActivity().getSharedPreferences("HELLO",Context.MODE_PRIVATE).getInt("mcid",0) + "&remark=" + URLEncoder.encode(remark, "UTF-8");
                            // The name, id and remark are UTF-8 URL-encoded (a space becomes "+",
                            // so "A B" is sent as "A+B"); mcid comes from the "HELLO" preferences,
                            // is 0 if never stored, and is appended as a plain int.
                            String s=HttpUtils.readParse(url);
                            // Any reply other than exactly "ok" leaves the user on the form with
                            // no message.
                            if(s.equals("ok")) {
                                Toast.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                                //返回设备列表界面
                                NavController navController = Navigation.findNavController(view);
                                // Moves on through the graph's action to the device list rather
                                // than by navigateUp.
                                navController.navigate(R.id.action_navigation_addsb_to_navigation_sblist);
                            }
                        }
                    }
                    else{
                        Toast.makeText(getContext(), "请输入设备名称", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        //TopBar点击事件
        tbAddsb = rootView.findViewById(R.id.tb_addsb);
        tbAddsb.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
              //返回上一层导航
                NavController navController =  Navigation.findNavController(rootView);
                // Goes up one level in the navigation graph.
                navController.navigateUp();
            }

            @Override
            public void OnRightButtonClick() {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AddsbViewModel.class);
    }

}

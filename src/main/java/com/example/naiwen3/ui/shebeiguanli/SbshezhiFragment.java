/*
 * Edit screen for an existing device. When the view is created, it loads the name, xlh and remark
 * by the numeric sbid. The user can then save changes or delete the device, and the screen returns
 * to the device list when the server replies "ok". The sbid comes from the arguments and is shared
 * by the load, save and delete requests.
 */
package com.example.naiwen3.ui.shebeiguanli;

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

import org.json.JSONObject;

import java.net.URLEncoder;

public class SbshezhiFragment extends Fragment {

    private SbshezhiViewModel mViewModel;
    private TopBar topBar;
    private EditText etSbid,etSbname,etSbremark;
    private Button btnDel,btnSave;
    /**
     * Numeric record key taken from the arguments in initView; it stays 0 until then.
     */
    private  int sbid=0;

    public static SbshezhiFragment newInstance() {
        return new SbshezhiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView= inflater.inflate(R.layout.fragment_sbshezhi, container, false);
        initView(rootView);
        return  rootView;
    }

    private void initView(final View rootView) {
        etSbid=rootView.findViewById(R.id.et_sbsz_sbid);
        etSbname=rootView.findViewById(R.id.et_sbsz_sbname);
        etSbremark=rootView.findViewById(R.id.et_sbsz_sbremark);
        btnDel=rootView.findViewById(R.id.btn_sbsz_del);
        btnSave=rootView.findViewById(R.id.btn_sbsz_end);

       Bundle bundle=getArguments();
       // The bundle must be non-null; getInt returns 0 when "sbid" is absent, and that 0 is still
       // sent in the requests.
       sbid=bundle.getInt("sbid");
       try {
        String url = "http://api.example/naiwen/androidapi.php?action=getsbinfobyid&sbid=" + sbid;
        String s = HttpUtils.readParse(url);
        // All three keys are read before any field is set, so a missing key leaves every field
        // unchanged.
        JSONObject jObj = new JSONObject(s);
        String name = jObj.getString("name");
        String xlh = jObj.getString("xlh");
        String remark = jObj.getString("remark");
        etSbname.setText(name);
        // The xlh value goes into the field labeled as the device ID; editing it changes sbxlh on
        // save, while sbid stays the record key.
        etSbid.setText(xlh);
        etSbremark.setText(remark);
        }catch (Exception e){
        e.printStackTrace();
       }
        //保存按钮事件处理
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                String sbname = etSbname.getText().toString();   //设备名称
                String sbxlh = etSbid.getText().toString();    //设备ID
                String remark = etSbremark.getText().toString();   //备注
                // sbid is appended as a raw int, while the name, xlh and remark are UTF-8
                // URL-encoded; the edited xlh is sent as sbxlh.
                String url = "http://api.example/naiwen/androidapi.php?action=savesbinfo&sbid=" + sbid + "&sbname=" + URLEncoder.encode(sbname, "UTF-8") + "&sbxlh=" + URLEncoder.encode(sbxlh, "UTF-8") + "&remark=" + URLEncoder.encode(remark, "UTF-8");
                String s = HttpUtils.readParse(url);
                    // Only an exact "ok" shows the toast and navigates; any other reply leaves the
                    // form as it is, with no message.
                    if (s.equals("ok")) {
                        Toast.makeText(getContext(), "保存成功!", Toast.LENGTH_SHORT).show();
                    //返回设备列表界面
                    NavController navController = Navigation.findNavController(view);
                navController.navigate(R.id.action_navigation_sbshezhi_to_navigation_sblist);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
         //删除按钮事件处理
        btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Deletes at once on tap, sending only sbid.
                    String url = "http://api.example/naiwen/androidapi.php?action=delsb&sbid=" + sbid;
                    String s = HttpUtils.readParse(url);
                        if (s.equals("ok")) {
                            Toast.makeText(getContext(), "删除成功!", Toast.LENGTH_SHORT).show();
                        //返回设备列表界面
                        NavController navController = Navigation.findNavController(view);
                    navController.navigate(R.id.action_navigation_sbshezhi_to_navigation_sblist);
                        }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        //设置返回事件
        topBar=rootView.findViewById(R.id.tb_sbsz);
        topBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                //退回上一层
                NavController controller = Navigation.findNavController(rootView);
                // Goes up one level in the navigation graph.
                controller.navigateUp();
            }

            @Override
            public void OnRightButtonClick() {

            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(SbshezhiViewModel.class);
    }

}

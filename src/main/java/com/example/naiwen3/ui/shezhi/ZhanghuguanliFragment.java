/*
 * Loads the current account's details and lets the user save new ones. onCreateView reads userid
 * from the HELLO preferences first, because initView uses it both for the fetch that fills the
 * fields' hints and for the save request. On submit, the two password fields must match. The five
 * field values are then URL-encoded into a query string. A response of exactly ok shows a toast
 * and goes back, and any other response text is shown as a toast.
 */
package com.example.naiwen3.ui.shezhi;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;
import com.example.naiwen3.utils.HttpUtils;

import org.json.JSONObject;

import java.net.URLEncoder;

/***
 * 账户管理
 */
public class ZhanghuguanliFragment extends Fragment {

    private ZhanghuguanliViewModel mViewModel;
    private Button btnSubmit;
    private TopBar topBar;
    private EditText etNickname;
    private EditText etPassword;
    private EditText etMuchang;
    private EditText etMuchangma;
    private EditText etRepassword;
    /**
     * Set in onCreateView before initView runs, and 0 when the preference is missing.
     */
    private int userid;
    public static ZhanghuguanliFragment newInstance() {
        return new ZhanghuguanliFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhanghuguanli, container, false);
        SharedPreferences pf =getContext().getSharedPreferences("HELLO", Context.MODE_PRIVATE);
        // This must happen before initView, whose fetch and save requests both put userid into
        // their URLs.
        userid = pf.getInt("userid",0);
        initView(view);
        return view;
    }

    private void initView(View view) {

        etNickname =  view.findViewById(R.id.et_zhgl_nickname);
        etPassword =view.findViewById(R.id.et_zhgl_password);
        etRepassword =view.findViewById(R.id.et_zhgl_repassword);
        etMuchang = view.findViewById(R.id.et_zhgl_muchang);
        etMuchangma = view.findViewById(R.id.et_zhgl_muchangma);


        //从服务器获取当前的账号信息
        try {
           String json=HttpUtils.readParse("http://server.example/naiwen/androidapi.php?action=getuserdetail&userid="+userid);
            JSONObject jsonObject=new JSONObject(json);
            // The fetched values go into hints, not text, so the fields start empty and getText on
            // submit returns only what the user typed.
            etNickname.setHint(jsonObject.getString("nickname"));
            etMuchang.setHint(jsonObject.getString("muchang"));
            // Both password hints are a fixed mask, and no password is read from the response.
            etPassword.setHint("******");
            etRepassword.setHint("******");
            etMuchangma.setHint(jsonObject.getString("muchangma"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        btnSubmit=view.findViewById(R.id.btn_zhgl_submit);
        topBar=view.findViewById(R.id.tb_zhgl);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password=etPassword.getText().toString();
                String repassword=etRepassword.getText().toString();
                String nickname=etNickname.getText().toString();
                String muchang=etMuchang.getText().toString();
                String muchangma=etMuchangma.getText().toString();

                // Two empty passwords are equal, so the save is sent when both password fields are
                // left blank.
                if (password.equals(repassword))
                { //如果两次密码相同
                    try {
                        // Each value is encoded as UTF-8 form data. For example, the nickname "a
                        // b" becomes a+b and an ampersand becomes %26, so typed text cannot add
                        // extra query parameters.
                        String json=HttpUtils.readParse("https://server.example/naiwen/androidapi.php"+
                                "?action=saveuserdetail&userid="+userid+"&nickname="+URLEncoder.encode(nickname,"UTF-8")+"&password="+URLEncoder.encode(password,"UTF-8")+"&muchang="+URLEncoder.encode(muchang,"UTF-8")+"&muchangma="+URLEncoder.encode(muchangma,"UTF-8"));
                        // Only the exact string ok counts as success. Any other body, including ok
                        // with trailing whitespace, is shown to the user as a toast.
                        if (json.equals("ok")){
                            Toast.makeText(getContext(),"保存成功！",Toast.LENGTH_SHORT).show();
                            Navigation.findNavController(view).navigateUp();
                        }else {
                          Toast.makeText(getContext(),json,Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        // Network, encoding and other failures are only logged. No toast appears,
                        // and the screen stays open.
                        e.printStackTrace();
                    }

                }else {
                    Toast.makeText(getContext(),"两次密码输入不一致！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        topBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                // Pops back without saving anything.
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
        mViewModel = new ViewModelProvider(this).get(ZhanghuguanliViewModel.class);
    }

}

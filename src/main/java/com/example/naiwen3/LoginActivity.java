/*
 * Shows the login screen and records the user's session. onCreate opens the "HELLO" preferences
 * before initView, because initView prefills the fields from them and every click handler writes
 * through the shared editor. Login needs the privacy box ticked, then sends the URL-encoded
 * credentials through HttpUtils.readParse and parses the JSON reply. On "ok" it saves the profile
 * and the device serial and name sets, then opens MainActivity. Whenever the window gains focus
 * with no saved agreement, a dimmed popup shows the agreement: agreeing saves 1, disagreeing
 * finishes the activity.
 */
package com.example.naiwen3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.naiwen3.utils.HttpUtils;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    private EditText etUsername,etPassword; // 登录界面用户名和密码
    private TextView tvRegister,tvForget; // 登录界面注册和忘记密码

    private CheckBox cbPrivacy; // 隐私协议复选框
    private TextView tvPrivacy; // 隐私协议文本

    private PopupWindow popupWindow; // 弹窗
    private View root; // 界面根视图

    private SharedPreferences sp; // 偏好存储
    private SharedPreferences.Editor editor; // 偏好存储编辑者

    private Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login); // 加载登录界面布局

        // Kept as a field because the checkbox lookup uses it and popWindow anchors the popup to
        // it.
        root = this.getWindow().getDecorView().getRootView(); // 获取界面根视图

        // Must run before initView, which reads saved credentials from sp right away.
        sp = getSharedPreferences("HELLO",MODE_PRIVATE); // 定义一个文件名为HELLO的偏好文件
        editor = sp.edit(); // 得到编辑者
        initView();
    }

    private void initView(){
        tvRegister = findViewById(R.id.tv_login_register);
        tvForget = findViewById(R.id.tv_login_forget);

        cbPrivacy = root.findViewById(R.id.cb_privacy); // 复选框
        tvPrivacy = root.findViewById(R.id.tv_privacy); // 隐私协议

        tvRegister.setPaintFlags(tvRegister.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//设置下划线
        tvForget.setPaintFlags(tvForget.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//设置下划线

        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);

        // The empty default leaves both fields blank until a login has succeeded once.
        String username = sp.getString("login_username","");
        String password = sp.getString("login_password","");
        etUsername.setText(username);
        etPassword.setText(password);

        paddingPicture(etUsername,R.mipmap.shoujihao);
        paddingPicture(etPassword,R.mipmap.mima);

        btnSubmit = findViewById(R.id.btn_login_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否勾选隐私协议
                if (!cbPrivacy.isChecked()){
                    Toast.makeText(getBaseContext(),"请勾选并同意用户协议",Toast.LENGTH_SHORT).show();
                }else {
                    try {
                        // 获取请求数值
                        String username = etUsername.getText().toString();
                        String password = etPassword.getText().toString();
                        // Encoding stops characters such as & or spaces from breaking the query,
                        // e.g. "a b&c" is sent as "a+b%26c".
                        String url_str = "https://app.example/naiwen/androidapi.php?action=userlogin&username="+URLEncoder.encode(username,"UTF-8")+"&password="+URLEncoder.encode(password,"UTF-8");
                        // Any failure here or in the JSON parsing below is caught at the bottom
                        // and only printed, so the user gets no toast for it.
                        String result = HttpUtils.readParse(url_str);
                        JSONObject object = new JSONObject(result); // 字符串转json
                        String msg = object.getString("msg");
                        // 判断是否成功登陆
                        if (msg.equals("ok")){
                            Set<String> xlhset = new HashSet<String>();
                            Set<String> nameset = new HashSet<String>();

                            // The server may send sbarr as an empty string instead of an array;
                            // that case skips the loop and saves two empty sets.
                            if (!object.get("sbarr").toString().equals("")){
                                JSONArray sbarr = object.getJSONArray("sbarr");

                                for (int j = 0; j < sbarr.length(); j++) {
                                    JSONObject sbobj = sbarr.getJSONObject(j);
                                    //拿到xlh
                                    String sb_xlh = sbobj.getString("xlh");
                                    //拿到sbname
                                    String sb_name = sbobj.getString("name");
                                    // These are HashSets, so duplicate serials or names collapse,
                                    // and the two sets can differ in size and hold no pairing
                                    // between a serial and its name.
                                    xlhset.add(sb_xlh);
                                    nameset.add(sb_name);
                                }
                            }

                            //存储 账号和密码
                            editor.putString("login_username",username);
                            editor.putString("login_password",password);

                            // getInt and getString throw if a key is missing, which jumps to the
                            // catch before commit, so no partial profile is written.
                            editor.putInt("userid", object.getInt("userid"));
                            editor.putString("username", username);
                            editor.putString("nickname", object.getString("nickname"));
                            editor.putString("phone", object.getString("phone"));
                            editor.putInt("mcid",object.getInt("mcid"));
                            editor.putString("mcname",object.getString("mcname"));
                            // 保存设备xlh和名称
                            editor.putStringSet("xlh",xlhset);
                            editor.putStringSet("sbname",nameset);
                            // commit writes synchronously, so the values are stored before the
                            // next screen starts.
                            editor.commit();
                            Intent intent = new Intent(LoginActivity.this,MainActivity.class);
                            startActivity(intent);
                        }else {
                            // Any reply other than "ok" is taken as an error text and shown
                            // directly.
                            Toast.makeText(getBaseContext(),msg,Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });

        // 点击注册按钮跳转到注册页面
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });

        // 点击协议跳转
        tvPrivacy.setPaintFlags(tvPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//设置下划线
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }
        });
    }

    // 图文混排
    private void paddingPicture(TextView tv,int id){
        Drawable drawable = getResources().getDrawable(id);
        // The bounds give a 75 by 50 pixel icon (right 80 minus left 5, bottom 50 minus top 0);
        // setCompoundDrawables draws it at exactly these bounds.
        drawable.setBounds(5,0,80,50);
        tv.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // This runs on every focus gain, so while agreeprivacy is still 0 the popup returns each
        // time the activity regains focus, for example after it is closed with the back key.
        int isAgree = sp.getInt("agreeprivacy",0);
        if (hasFocus){
            if (isAgree == 0){
                // 弹窗隐私协议
                popWindow();
            }
        }
    }

    private void popWindow(){
        // 改变透明度
        backgroundAlpha(0.5f);

        View pop_view = LayoutInflater.from(getBaseContext()).inflate(R.layout.pop_privacy,null,false);
        // The last argument makes the popup focusable, so it takes input and focus away from the
        // activity while open.
        popupWindow = new PopupWindow(pop_view, ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,true);


        WebView wvPrivacy = pop_view.findViewById(R.id.wv_privacy);
        wvPrivacy.loadUrl("https://app.example/naiwen/naiwen_privacy_agreement.html"); // 设置加载地址

        Button btnAgree = pop_view.findViewById(R.id.btn_privacy_agree);
        Button btnDisagree = pop_view.findViewById(R.id.btn_privacy_disagree);

        // 同意
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 同意
                editor.putInt("agreeprivacy",1);
                // After this commit, later focus changes no longer open the popup.
                editor.commit();
                popupWindow.dismiss();
            }
        });

        // 不同意
        btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭当前界面
                editor.putInt("agreeprivacy",0);
                // Writes the same 0 as the default, so the agreement is asked for again on the
                // next launch.
                editor.commit();
                finish();
            }
        });

        popupWindow.setTouchable(true);
        // Showing here, after focus is gained, means the window holding root is already attached.
        popupWindow.showAtLocation(root, Gravity.CENTER,0,0);

        // 回复原来 透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Clearing the field tells onDestroy there is no open popup left to dismiss.
                popupWindow = null;
            }
        });
    }

    // 关闭界面时关掉还开着的弹窗
    @Override
    protected void onDestroy() {
        // Covers the disagree path, where finish runs while the popup is still showing.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    // 改变透明度方法
    private void backgroundAlpha(float a){
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Window alpha 0.5 dims the whole activity behind the popup; 1f restores it.
        layoutParams.alpha=a;
        getWindow().setAttributes(layoutParams);
    }
}

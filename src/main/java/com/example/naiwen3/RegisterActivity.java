/*
 * Screen for creating an account from a phone number and a password typed twice. onCreate inflates
 * the layout and then initView wires the views. The register button first requires the agreement
 * checkbox, then checks the fields in order and stops at the first failure with a toast. It then
 * sends the encoded values in one request through HttpUtils.readParse and closes the screen when
 * the reply is "ok". The underlined agreement text opens PrivacyActivity, and the top bar's left
 * button closes the screen.
 */
package com.example.naiwen3;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.naiwen3.customviews.TopBar;
import com.example.naiwen3.utils.HttpUtils;

import java.net.URLEncoder;

public class RegisterActivity extends AppCompatActivity {
    private TopBar topBar;
    private TextView tvPrivacy;//隐私协议
    private EditText etPhone, etPassword, etRepassword, etMuchangma;
    private Button btnRegister;
    private CheckBox cbPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // initView looks up views in the inflated layout, so it must run after setContentView.
        initView();
    }

    private void initView(){
        topBar=findViewById(R.id.tb_register1);
        topBar.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                // finish removes this activity from the back stack, returning to the screen
                // beneath it.
                finish();
            }

            @Override
            public void OnRightButtonClick() {
            }
        });

        etPhone=findViewById(R.id.et_register_phone);
        etPassword=findViewById(R.id.et_register_password);
        etRepassword=findViewById(R.id.et_register_repassword);
        btnRegister=findViewById(R.id.btn_register);
        cbPrivacy=findViewById(R.id.cb_reg_privacy);

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the box is unchecked, no field is validated and only the agreement toast
                // appears.
                if (cbPrivacy.isChecked()) {
                    String phone = etPhone.getText().toString();
                    String password = etPassword.getText().toString();
                    String repassword = etRepassword.getText().toString();

                    // Emptiness is tested on trimmed text, so a phone of "  " trims to "" and
                    // counts as missing.
                    if (phone.trim().equals("") || phone.trim().equals(null)) {
                        Toast.makeText(getBaseContext(), "请输入手机号！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (password.trim().equals("")) {
                        Toast.makeText(getBaseContext(), "请输入密码！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (repassword.trim().equals("")) {
                        Toast.makeText(getBaseContext(), "请再次输入密码！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The comparison is exact and untrimmed, so "abc" and "abc " are rejected as
                    // different.
                    if (!password.equals(repassword)) {
                        Toast.makeText(getBaseContext(), "两次密码输入不一致！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    try {
                        // URLEncoder escapes characters that would break the query string, e.g. a
                        // password "a&b" is sent as "a%26b".
                        String url = "https://api.example/naiwen/androidapi.php?action=userregister&username=" + URLEncoder.encode(phone, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8") + "&muchangma=AAAA";
                        String res = HttpUtils.readParse(url);
                        // Only the exact body "ok" counts as success; any other reply text is
                        // shown to the user as is.
                        if (res.equals("ok")) {
                            Toast.makeText(getBaseContext(), "注册成功！", Toast.LENGTH_SHORT).show();
                            finish();
                        }else{
                            Toast.makeText(getBaseContext(), res, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        // Any exception, from encoding or the request, is only logged, and the
                        // screen stays open without a message.
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(getBaseContext(), "请勾选并同意用户协议", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvPrivacy=findViewById(R.id.tv_rg_privacy);
        // OR-ing in the flag keeps the view's existing paint flags and adds the underline.
        tvPrivacy.setPaintFlags(tvPrivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(RegisterActivity.this,PrivacyActivity.class);
                startActivity(intent);
            }
        });
    }
}

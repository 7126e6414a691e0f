/*
 * Edits two calibration values for one device, identified by the serial xlh that setXlh stores in
 * the arguments and onCreateView reads back. initView links two SeekBars to their labels, then
 * requests the current values with the getwenduxiuzheng action and fills etScxz and etXcxz. On
 * submit, both fields must parse as floats. The raw text is sent with the setwenduxiuzheng action,
 * and the parsed numbers are published over MQTT as a milkTempOffset command. An exception during
 * submit shows a failure toast and keeps the page open; otherwise the page navigates up whatever
 * the server replied.
 */
package com.example.naiwen3.ui.wendubaojing;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.services.MyMqttService;
import com.example.naiwen3.utils.HttpUtils;

import java.net.URLEncoder;

import org.json.JSONObject;

public class GaowenbaojingFragment extends Fragment {

    private GaowenbaojingViewModel mViewModel;
    private SeekBar seekBar1, seekBar2;
    private TextView tvBjwd, tvBjxysj;
    // 高温报警 输入文本框
    private EditText etScxz, etXcxz;
    private Button btnSubmit;

    // 设备的序列号
    private String xlh;

    public static GaowenbaojingFragment newInstance() {
        return new GaowenbaojingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gaowenbaojing, container, false);
        // 序列号在参数里，页面重建后仍在
        if (getArguments() != null) {
            xlh = getArguments().getString("xlh");
        }
        initView(root);
        return root;
    }

    private void initView(View root){
        // 初始化seekbar
        seekBar1 = root.findViewById(R.id.SeekBar1);
        seekBar2 = root.findViewById(R.id.SeekBar2);
        tvBjwd = root.findViewById(R.id.txt_bjwd);
        tvBjxysj = root.findViewById(R.id.txt_bjxysj);
        etScxz = root.findViewById(R.id.tv_gwbj_scxz);
        etXcxz = root.findViewById(R.id.tv_gwbj_xcxz);
        btnSubmit = root.findViewById(R.id.btn_gwbj_submit);

        // setMin needs API 26; on older versions seekBar2 keeps the range from its layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            seekBar2.setMin(5);
            seekBar2.setMax(60);
        }

        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to a temperature in steps of 0.1 starting at 35: progress 25 gives
                // 2.5 + 35 = 37.5, shown as "37.5℃".
                float yuzhi = progress / 10f + 35;
                tvBjwd.setText(String.valueOf(yuzhi) + "℃");

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows progress directly as minutes; on API 26 and later it runs from 5 to 60.
                tvBjxysj.setText(String.valueOf(progress) + "分钟");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 需要向服务器请求当前温样机的温度校准值, 填写到etScxz、 etXcxz这两个文本框中
        try{
            String url = "http://monitor.example/naiwen/androidapi.php?action=getwenduxiuzheng&xlh=" + xlh;
            String returnValue = HttpUtils.readParse(url);
            // A blank reply leaves both fields as inflated; any other reply must be a JSON object
            // with sc and xc, or the catch skips filling them.
            if (!returnValue.equals("")){
                JSONObject object = new JSONObject(returnValue);
                String sc = object.getString("sc");
                String xc = object.getString("xc");
                etScxz.setText(sc);
                etXcxz.setText(xc);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // 设置提交按钮，提交后需要将温度修正值传递给服务器
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 执行修改温度校准功能，修改完成后，提示修改成功
                System.out.println("gaowenbaojing xlh=" + xlh);
                try {
                    String sc = etScxz.getText().toString();
                    String xc = etXcxz.getText().toString();
                    // 先检查是数值，再保存
                    float f_sc = Float.parseFloat(sc);
                    float f_xc = Float.parseFloat(xc);

                    // 向服务器发送温度校准值
                    String url = "http://monitor.example/naiwen/androidapi.php?action=setwenduxiuzheng&xlh=" + xlh
                            + "&sc=" + URLEncoder.encode(sc, "UTF-8") + "&xc=" + URLEncoder.encode(xc, "UTF-8");
                    // The server receives the text as typed and URL-encoded, not the parsed
                    // floats: input "1" is sent as 1, while the MQTT command below carries 1.0.
                    String returnValue = HttpUtils.readParse(url);
                    // 向样机发送温度修正指令
                    String cmd = "{\"cmd\":\"milkTempOffset\",\"offSet\":[" + f_xc + "," + f_sc + ",0,0]}";
                    // Published whether or not the server reply was "ok".
                    MyMqttService.publish_xiuzheng(xlh,cmd);
                    if (returnValue.equals("ok")){
                        Toast.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                    }
                    Navigation.findNavController(v).navigateUp();
                } catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(getContext(), "修改失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Stores the serial both in the field and in a fresh arguments Bundle that replaces any
     * earlier arguments; call it before the fragment is added, as BaojingFragment does.
     */
    public void setXlh(String xlh){
        this.xlh = xlh;
        Bundle args = new Bundle();
        args.putString("xlh", xlh);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(GaowenbaojingViewModel.class);
    }

}

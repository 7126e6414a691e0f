/*
 * Wi-Fi step of device setup. It shows a network-name field with an icon at its right end, a next
 * button that moves to the connected screen, and a back button. It also holds getWifiInfo, which
 * loads scan results into lst_wifi through WifiListAdapter and logs the current IP and DHCP server
 * addresses. intIpToStrIp turns the packed int address into dotted text. getWifiInfo first tries
 * to turn Wi-Fi on, then stops unless fine-location permission is granted.
 */
package com.example.naiwen3.ui.shebeiguanli;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.example.naiwen3.R;
import com.example.naiwen3.customviews.TopBar;

import java.util.List;

public class LianjiewifiFragment extends Fragment {

    private LianjiewifiViewModel mViewModel;

    private EditText etWifiname;
    private Button  btnNext;
    private TopBar tbLjwf;


    public static LianjiewifiFragment newInstance() {
        return new LianjiewifiFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_lianjiewifi, container, false);
        //初始化View
        initView(rootView);
        return rootView;
    }

    private void initView(final View rootView) {
        //跳转到已连接页面
        btnNext = rootView.findViewById(R.id.btn_lianjiewifi_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavController navController = Navigation.findNavController(view);
                // Follows the graph's action to the connected screen; no field is read first.
                navController.navigate(R.id.action_navigation_lianjiewifi_to_navigation_yilianjie);
            }
        });


        //输入wifi名称
        etWifiname = rootView.findViewById(R.id.et_wifiname);
        //给输入框右侧加上图标
        paddingPicture(etWifiname,R.mipmap.lianjie);

        //标题栏
        tbLjwf = rootView.findViewById(R.id.tb_lianjiewifi);
        tbLjwf.setOnLeftAndRightClickListener(new TopBar.OnLeftAndRightClickListener() {
            @Override
            public void OnLeftButtonClick() {
                //返回上一层导航
                NavController navController = Navigation.findNavController(rootView);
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
        mViewModel = new ViewModelProvider(this).get(LianjiewifiViewModel.class);
    }


    /**
     * setCompoundDrawables draws the drawable inside its own bounds, so setBounds must come first;
     * (5,0,80,80) gives a 75×80 pixel box in the right-hand slot.
     */
    private void paddingPicture(TextView v, int resid) {
        Drawable picture = getResources().getDrawable(resid);
        picture.setBounds(5, 0, 80, 80);
        v.setCompoundDrawables(null, null, picture, null);
    }

    /**
     * The list view that getWifiInfo fills with scan results.
     */
    ListView lst_wifi;
    /**
     * The last scan results; the adapter stores this same list reference.
     */
    List<ScanResult> mlist_wifi;

    /**
     * Order: turn Wi-Fi on if needed, check fine-location permission, then read scan results and
     * connection details. Without the permission it returns before the list or any address is
     * touched.
     */
    private void getWifiInfo(){
        WifiManager mWifiManager;
        mWifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        //判断wifi是否开启
        if (!mWifiManager.isWifiEnabled()) {
            System.out.println("No WiFi connection------->> Enabled");
            // Only asks for Wi-Fi to be enabled and then carries on without waiting for the state
            // change.
            mWifiManager.setWifiEnabled(true);
        }

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        //得到wifi列表
        mlist_wifi = mWifiManager.getScanResults();
        //设置列表适配器
        lst_wifi.setAdapter(new WifiListAdapter(getContext(),mlist_wifi));

        //获得wifi连接信息
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // getIpAddress packs the address with its first octet in the lowest byte; intIpToStrIp
        // unpacks it in that order.
        System.out.println("ipAddress-->>" + intIpToStrIp(wifiInfo.getIpAddress()));

        DhcpInfo dhcpInfo = mWifiManager.getDhcpInfo();
        // Formatter.formatIpAddress does the same low-byte-first conversion for the DHCP server
        // address.
        System.out.println("serverAddress-->>" + Formatter.formatIpAddress(dhcpInfo.serverAddress));
    }

    /**
     * Reads the octets from the lowest byte up: 0x0100A8C0 gives 192.168.0.1. Masking with 0xFF
     * after each shift keeps every part in 0–255, even for the sign-extended top byte.
     */
    private String intIpToStrIp(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    /**
     * Inner adapter that shows one row per scan result, giving the SSID and signal strength.
     */
    public class WifiListAdapter extends BaseAdapter {
        LayoutInflater mLayoutInflater;
        List<ScanResult> mlist_wifi;
        public WifiListAdapter(Context context,
                               List<ScanResult> mlist_wifi) {
            this.mLayoutInflater = LayoutInflater.from(context);
            this.mlist_wifi = mlist_wifi;
        }
        public int getCount() {
            return mlist_wifi.size();
        }
        public Object getItem(int position) {
            return position;
        }
        public long getItemId(int position) {
            return position;
        }
        /**
         * Each call inflates a new row instead of reusing convertView.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = mLayoutInflater.inflate(R.layout.item_wifi_list,
                    null);
            ScanResult localScanResult = mlist_wifi.get(position);
            TextView txt_ssid = convertView.findViewById(R.id.txt_ssid);
            TextView txt_rssi = convertView.findViewById(R.id.txt_rssi);
            txt_ssid.setText(localScanResult.SSID);
            // level is in dBm and normally negative, so a level of -65 shows as "65".
            txt_rssi.setText(String.valueOf(Math.abs(localScanResult.level)));
            return convertView;
        }
    }
}

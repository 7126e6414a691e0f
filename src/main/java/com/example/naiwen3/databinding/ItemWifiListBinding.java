package com.example.naiwen3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.naiwen3.R;

/**
 * 视图绑定类，生成的自动代码用于简化访问布局控件的步骤
 * 绑定到 R.layout.item_wifi_list 布局文件
 */
public final class ItemWifiListBinding implements ViewBinding {
    /**
     * bind casts the incoming view to LinearLayout, so the root of item_wifi_list must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView; // 根视图（LinearLayout）

    /**
     * Final and set once. bind constructs only after both lookups succeed, so neither field is
     * null.
     */
    @NonNull
    public final TextView txtRssi; // 绑定显示 Wi-Fi 信号强度的 TextView 控件

    @NonNull
    public final TextView txtSsid; // 绑定显示 Wi-Fi SSID 名称的 TextView 控件

    // 私有构造函数，创建绑定对象时调用，避免手动实例化
    private ItemWifiListBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView txtRssi,
                                @NonNull TextView txtSsid) {
        this.rootView = rootView;
        this.txtRssi = txtRssi;
        this.txtSsid = txtSsid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // 返回根布局视图
        return rootView;
    }

    /**
     * 通过 LayoutInflater 加载布局，并自动生成绑定类对象
     * @param inflater 用于加载布局
     * @return 绑定类实例
     */
    @NonNull
    public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater) {
        // 调用带额外参数的 inflate 方法，默认不添加到父容器
        return inflate(inflater, null, false);
    }

    /**
     * 通过 LayoutInflater 加载布局，支持指定父容器及是否添加到父容器
     * @param inflater 用于加载布局
     * @param parent 父容器，可能为 null
     * @param attachToParent 是否立即添加到父容器
     * @return 绑定类实例
     */
    @NonNull
    public static ItemWifiListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // 加载 item_wifi_list 布局，返回元素视图
        View root = inflater.inflate(R.layout.item_wifi_list, parent, false);
        // The inflater never attaches, so this is the only add. parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            // 如果需要，将视图添加到父容器
            parent.addView(root);
        }
        // 绑定视图相关的控件
        return bind(root);
    }

    /**
     * 根据已经加载的布局视图对象，查找并绑定其中的控件，生成绑定类对象
     * @param view 根据布局加载的视图对象
     * @return 绑定类实例
     */
    @NonNull
    public static ItemWifiListBinding bind(@NonNull View view) {
        // 绑定 txt_rssi，显示信号强度
        int id = R.id.txt_rssi;
        // Only views below the root are searched. A txt_rssi id on the root itself would not be
        // found.
        TextView txtRssi = ViewBindings.findChildViewById(view, id);
        // A missing txt_rssi stops binding before txt_ssid is looked up. The cast to LinearLayout
        // happens only after both are found.
        if (txtRssi == null) {
            // 如果找不到指定控件，抛出异常
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 绑定 txt_ssid，显示 Wi-Fi 名称
        id = R.id.txt_ssid;
        TextView txtSsid = ViewBindings.findChildViewById(view, id);
        if (txtSsid == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // 返回绑定后的类对象
        return new ItemWifiListBinding((LinearLayout) view, txtRssi, txtSsid);
    }
}

/*
 * Shows one device's temperatures: two arc gauges for the upper and lower readings, a two-line
 * chart of recent readings, and buttons that open other screens with the device serial number.
 * onCreateView reads the "xuliehao" and "sbname" arguments, then initView wires the widgets and
 * builds the chart through setThiData, which calls initChart, showLineChart, setChartFillDrawable
 * and setMarkerView in that order. initThread then starts a Timer that fetches the two current
 * readings every 10 seconds and writes them into the gauges on the UI thread. onAttach supplies
 * the drawer used by the menu button, and onDestroyView cancels the timer.
 */
package com.example.naiwen3.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.example.naiwen3.MainActivity;
import com.example.naiwen3.R;
import com.example.naiwen3.customviews.ArcProgressBar;
import com.example.naiwen3.customviews.LineChartMarkView;
import com.example.naiwen3.databinding.FragmentHomeBinding;
import com.example.naiwen3.utils.HttpUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is valid only while the view exists.
     */
    private FragmentHomeBinding binding;
    /**
     * Filled in onAttach by casting the host to MainActivity, so this fragment can only be hosted
     * by MainActivity; any other host throws ClassCastException.
     */
    private DrawerLayout drawerLayout;

    private TextView tvSbname;
    private TextView tvSbname1;
    private TextView tvGailan;
    /**
     * Stays null when no arguments are passed, and string concatenation then sends the text "null"
     * as the imei parameter.
     */
    private String xuliehao;
    private String sbname;

    private ArcProgressBar arcProgressBar;
    private ArcProgressBar arcProgressBar1;

    private LineChart lineChart;
    private Button btnLishijilu;
    private Button btnBaojingshezhi;
    private Button btnCaidan;
    private Button btnSblist;
    /**
     * Only creates the timer and then finishes; the refresh work runs on the Timer's own
     * background thread.
     */
    private Thread t;
    /**
     * Volatile because it is assigned on thread t but read in onDestroyView on the UI thread.
     */
    private volatile Timer timer;

    private PopupWindow popupWindow;
    private Button btnPoptest;
    /**
     * The axes are kept in fields so that setMarkerView can read their value formatters after
     * initChart has set them.
     */
    private XAxis xAxis;
    private YAxis leftYAxis;
    private YAxis rightYaxis;
    private Legend legend;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        binding = FragmentHomeBinding.inflate(inflater, container, false);

        View root = binding.getRoot();
        // Arguments are optional; without them both the serial number and the device name stay
        // null.
        if (getArguments()!=null){
            xuliehao = getArguments().getString("xuliehao");
            sbname = getArguments().getString("sbname");
            System.out.println("xuliehao="+xuliehao);
        }


        // initView must run before initThread because the timer's first task runs with zero delay
        // and writes into the gauges that initView looks up.
        initView(root);
        initThread();
        return root;
    }

    private void initView(View root) {
        arcProgressBar = root.findViewById(R.id.arc1);
        arcProgressBar.setArcBgColor(Color.parseColor("#DCDCDC"));
        arcProgressBar.setProgressColor(Color.parseColor("#F2F4F7"));
        // The progress arc keeps this value, because the refresh task changes only the first text
        // line; that text is replaced on the first successful fetch.
        arcProgressBar.setProgress(50.5f);

        arcProgressBar.setFirstText("35.6℃");
        arcProgressBar.setFirstTextColor(Color.parseColor("#F2F4F7"));
        arcProgressBar.setFirstTextSize(130.0f);
        arcProgressBar.setSecondText("正常");
        arcProgressBar.setSecondTextSize(60.0f);
        arcProgressBar.setSecondTextColor(Color.parseColor("#F2F4F7"));
        arcProgressBar.setThirdText("上层温度：");
        arcProgressBar.setThirdTextSize(45.0f);
        arcProgressBar.setThirdTextColor(Color.parseColor("#F2F4F7"));

        arcProgressBar1 = root.findViewById(R.id.arc2);
        arcProgressBar1.setArcBgColor(Color.parseColor("#DCDCDC"));
        arcProgressBar1.setProgressColor(Color.parseColor("#F2F4F7"));
        arcProgressBar1.setProgress(50.5f);

        arcProgressBar1.setFirstText("35.6℃");
        arcProgressBar1.setFirstTextColor(Color.parseColor("#F2F4F7"));
        arcProgressBar1.setFirstTextSize(130.0f);
        arcProgressBar1.setSecondText("正常");
        arcProgressBar1.setSecondTextSize(60.0f);
        arcProgressBar1.setSecondTextColor(Color.parseColor("#F2F4F7"));
        arcProgressBar1.setThirdText("下层温度：");
        arcProgressBar1.setThirdTextSize(45.0f);
        arcProgressBar1.setThirdTextColor(Color.parseColor("#F2F4F7"));


        lineChart = root.findViewById(R.id.sschart1);

        // Needs lineChart, which is found just above, and xuliehao, which onCreateView set before
        // calling initView.
        setThiData(xuliehao);

        btnLishijilu = root.findViewById(R.id.btn_lishijilu);
        btnBaojingshezhi = root.findViewById(R.id.btn_baojingshezhi);
        btnSblist = root.findViewById(R.id.btn_sblist);

        btnLishijilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                //要传递的键值对
                bundle.putString("xlh", xuliehao);
                Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_navigation_lishijilu, bundle);
            }
        });
        btnBaojingshezhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                //要传递的键值对
                bundle.putString("xlh", xuliehao);
                Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_navigation_baojingshezhi, bundle);
            }
        });
        btnSblist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_navigation_sblist);
            }
        });

        btnCaidan = root.findViewById(R.id.btn_caidan);
        btnCaidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // drawerLayout comes from onAttach, which runs before the view is created, so it
                // is already set when this listener can fire.
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        });

        tvSbname = root.findViewById(R.id.tv_sbname);
        tvSbname1 = root.findViewById(R.id.tv_sbname1);
        tvSbname.setText(sbname);
        tvSbname1.setText(sbname);

        tvGailan = root.findViewById(R.id.tv_home_gailan);
        tvGailan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigation.findNavController(view).navigate(R.id.action_navigation_home_to_navigation_gailan);
            }
        });
    }

    private void initThread() {

        t = new Thread(){
            @Override
            public void run() {
                //每10秒刷新一下设备最新温度
                super.run();
                timer = new Timer();
                // Delay 0 and period 10000 ms: the first fetch happens at once, then one every 10
                // seconds until timer.cancel().
                timer.schedule(new TimerTask() {
                    private int count = 0;
                    @Override
                    public void run() {
                        count++;
                        System.out.println("hehe...");
                        // After the fragment detaches getActivity() returns null, so that tick is
                        // skipped, but the timer keeps running until it is cancelled.
                        if (getActivity() != null)
                        {
                            // The HTTP read and the JSON parsing are inside this Runnable, so they
                            // run on the UI thread together with the gauge updates.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String result = HttpUtils.readParse("http://monitor.example/naiwen/androidapi.php?action=getrealwendu&imei="+xuliehao);
                                        JSONObject jsonObject = new JSONObject(result);
                                        // Expects a JSON object with fields "sc" and "xc"; if
                                        // either is missing, a JSONException goes to the catch and
                                        // the gauges keep their previous text.
                                        String scwd = jsonObject.getString("sc");
                                        String xcwd = jsonObject.getString("xc");
                                        System.out.println(scwd + ":" + xcwd);

                                        // For example, an "sc" value of "36.2" is shown as
                                        // "36.2℃"; invalidate then makes each gauge redraw.
                                        arcProgressBar.setFirstText(scwd+"℃");
                                        arcProgressBar1.setFirstText(xcwd+"℃");
                                        arcProgressBar.invalidate();
                                        arcProgressBar1.invalidate();


                                    } catch (Exception e) {
                                        // Each failure is only printed, and the next tick tries
                                        // again.
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                },0,10000);
            }
        };
        t.start();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Shown in Chinese: gets a reference to the activity so its shared methods can be called.
        drawerLayout = ((MainActivity)context).getDrawerLayout();
        //获得activity的引用，这样就能调用activity中的共用方法。
    }

    private void setThiData(String imei) {
        try {
            // The response must hold three parallel arrays, "ids", "scwd" and "xcwd"; any parse
            // failure skips the whole chart setup, leaving the chart empty.
            String result = HttpUtils.readParse("http://monitor.example/naiwen/androidapi.php?action=getrealdata&imei="+imei);

            JSONObject jsondata = new JSONObject(result);
            //ids,scwd,xcwd
            JSONArray ids = jsondata.getJSONArray("ids");
            JSONArray scwd = jsondata.getJSONArray("scwd");
            JSONArray xcwd = jsondata.getJSONArray("xcwd");

            List<String> xvalue = new ArrayList<>();
            List<Float> yScwd = new ArrayList<>();
            List<Float> yXcwd = new ArrayList<>();
            // The loop length comes from ids, so a shorter scwd or xcwd throws a JSONException,
            // and a non-numeric reading throws a NumberFormatException. Example: ids ["a","b"] and
            // scwd ["30.1","31.0"] give x labels [a, b] and upper values [30.1, 31.0].
            for (int i=0;i < ids.length();i++)
            {
                xvalue.add(ids.getString(i));
                yScwd.add(Float.valueOf(scwd.getString(i)));
                yXcwd.add(Float.valueOf(xcwd.getString(i)));
            }
            // Order matters: initChart sets xAxis and leftYAxis, which setMarkerView reads, and
            // showLineChart sets the chart data, which setChartFillDrawable needs.
            initChart(lineChart,xvalue);
            showLineChart( lineChart,yScwd,yXcwd,"THI指数",Color.parseColor("#F2F4F7"));
            // The fade drawable is applied only to data set 0, the upper-temperature line.
            setChartFillDrawable(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue));
            setMarkerView(lineChart);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initChart(LineChart lineChart, List<String> xvalue) {

        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setDragEnabled(true);
        lineChart.setTouchEnabled(true);
        lineChart.setBackgroundColor(Color.parseColor("#6FCF97"));

        lineChart.animateY(2500);
        lineChart.animateX(1500);
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        //获得x轴对象
        xAxis = lineChart.getXAxis();
        //获得左侧y轴对象
        leftYAxis = lineChart.getAxisLeft();
        //获得右侧y轴对象
        rightYaxis = lineChart.getAxisRight();
        //x 轴再底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置x轴的最小值
        xAxis.setAxisMinimum(0);
        //设置x轴的间隔，如果不设置有可能出现重复的标签名称，默认值是1
        xAxis.setGranularity(1f);
        //设置x轴的标签个数
        xAxis.setLabelCount(6);
        //设置x轴上每个点对应的标签
        xAxis.setCenterAxisLabels(false);
        // Entries use x positions 0, 1, 2 and so on, so this formatter labels position i with
        // xvalue.get(i), and point i lines up with id i.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xvalue));
        //设置左侧y轴的最小值
        leftYAxis.setAxisMinimum(0f);
        //设置右侧y轴的最小值
        rightYaxis.setAxisMinimum(0f);
        //不显示x轴网格线
        xAxis.setDrawGridLines(false);
        //x轴白色字体
        xAxis.setTextColor(Color.parseColor("#F2F4F7"));
        //不显示右侧y轴网格线
        rightYaxis.setDrawGridLines(false);
        //设置左侧y轴显示网格线
        leftYAxis.setDrawGridLines(true);
        //左侧y轴白色字体
        leftYAxis.setTextColor(Color.parseColor("#F2F4F7"));
        //左侧y轴网格线设置为虚线，参数1为线段长度，参数2为空白长度，参数3为第一个线段的起点位置
        leftYAxis.enableGridDashedLine(10, 10, 0);

        //右侧y轴不显示
        rightYaxis.setEnabled(false);


        legend = lineChart.getLegend();
        // The legend is disabled, so the styling below has no visible effect unless it is enabled
        // again.
        legend.setEnabled(false);
        //图例文字的样式
        //图例形状线条
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        //图例文字白色
        legend.setTextColor(Color.parseColor("#F2F4F7"));
        //图例停靠在底部
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //图例停靠在左侧
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //图例方向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否在图内绘制
        legend.setDrawInside(false);
    }

    /**
     * 绘制两条折线
     *
     * @param lineChart
     * @param yValue
     * @param yValue2
     * @param label
     * @param color
     */
    public void showLineChart(LineChart lineChart, List<Float> yValue,List<Float> yValue2, String label, int color) {
        //保存所有点坐标
        List<Entry> dataList = new ArrayList<>();
        List<Entry> dataList2 = new ArrayList<>();

        int i;
        // The loop is bounded by yValue, so yValue2 must be at least as long or get(i) throws
        // IndexOutOfBoundsException. Both series share one x index.
        for (i = 0; i < yValue.size(); i++) {
            dataList.add(new Entry(i, yValue.get(i)));
            dataList2.add(new Entry(i,yValue2.get(i)));
        }
        //创建数据集对象
        LineDataSet lineDataSet = new LineDataSet(dataList, label);

        // initLineDataSet overwrites this with its color argument; the caller passes the same
        // color here.
        lineDataSet.setColor(Color.parseColor("#F2F4F7"));
        initLineDataSet(lineDataSet, color, LineDataSet.Mode.LINEAR);

        LineData mLineData = new LineData(lineDataSet);

        // Both data sets get the same label; the chart tells them apart only by color.
        LineDataSet lineDataSet2 = new LineDataSet(dataList2,label);
        lineDataSet2.setColor(Color.parseColor("#2196F3"));
        initLineDataSet(lineDataSet2,Color.parseColor("#2196F3"), LineDataSet.Mode.LINEAR);
        mLineData.addDataSet(lineDataSet2);
        //设置数据
        lineChart.setData(mLineData);
    }

    //LineDataSet对象定义样式的方法
    private void initLineDataSet(LineDataSet lineDataSet, int color, LineDataSet.Mode mode) {
        //折线颜色
        lineDataSet.setColor(color);
        //圆点颜色
        lineDataSet.setCircleColor(color);
        //线宽
        lineDataSet.setLineWidth(1f);
        //点半径
        lineDataSet.setCircleRadius(3f);
        //是否画圆点
        lineDataSet.setDrawCircles(false);

        lineDataSet.setDrawCircleHole(true);
        //点字体大小
        lineDataSet.setValueTextSize(10f);

        //填充曲线下方区域
        lineDataSet.setDrawFilled(true);
        //图例线宽
        lineDataSet.setFormLineWidth(1f);
        //图例大小
        lineDataSet.setFormSize(15.f);

        //线模式
        lineDataSet.setMode(mode);
        //不在坐标点上方显示数值
        lineDataSet.setDrawValues(false);

    }


    /**
     * 给折线图的曲线下面填充颜色
     *
     * @param drawable
     */
    public void setChartFillDrawable(Drawable drawable) {
        // Does nothing if the chart has no data yet, for example when setThiData failed before
        // setData.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillDrawable(drawable);
            lineChart.invalidate();
        }
    }


    public void setMarkerView(LineChart lineChart) {
        // The marker gets the x label formatter and the left-axis value formatter. It needs
        // initChart to have run first, or xAxis is null and this throws.
        LineChartMarkView mv = new LineChartMarkView(getContext(), xAxis.getValueFormatter(), leftYAxis.getValueFormatter());
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //视图销毁时停止刷新
        if (timer != null) {
            // Stops further ticks once the view is gone; a tick that has already started may still
            // run.
            timer.cancel();
        }
        binding = null;
    }

    @Override
    public void onPause() {
        // Refreshing goes on while the fragment is paused or stopped, because the timer is
        // cancelled only in onDestroyView.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}

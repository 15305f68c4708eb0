/*
 * Shows a searchable list of car types for one brand and returns the chosen type to the caller as
 * the activity result. initData reads a label and an id from the launching intent. The id is sent
 * with the request, and the label becomes the title. The server's grouped response is flattened
 * into one list, where each entry keeps its group's name as its title. That list feeds a
 * filterable adapter. Tapping a row adds "cartype_name" and "cartype_id" to the launching intent
 * and finishes with RESULT_OK.
 */
package com.fenlatra.car.ui.activity.bond;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.ixvavia.base.bean.CarTypeBean;
import com.ixvavia.base.myinterface.CarTypeFilterListener;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.CarTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCarTypeActivity extends LibraryActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private CarTypeAdapter carTypeAdapter;
    private Intent intent;
    /**
     * Read from the intent, with -1 when the extra is absent. It is passed as the second argument
     * of getCarType.
     */
    private int id;

    @Override
    public int getLayoutId() {
        // Reuses the brand screen's layout, so the same four view ids are bound.
        return R.layout.activity_select_brand;
    }

    private void getDataFromNet() {
        CarApi.getCarType(SessionManager.getInstance().isLogin() ? SessionManager.getInstance().getUserInfo().getUserType().intValue() : 0, id, new AHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonBean, String msg) {
                Gson gson = new Gson();
                CarTypeBean
                        carTypeBean = gson.fromJson(jsonBean, CarTypeBean.class);
                List<CarTypeBean.NamesBean.ListBean> list = new ArrayList<>();
                list.clear();
                if (carTypeBean.getNames() != null) {
                    if (carTypeBean.getNames().size() > 0) {
                        // Flattens groups in order. For [{name G1, list [x, y]}, {name G2, list
                        // [z]}], the result is [x titled G1, y titled G1, z titled G2]. A group
                        // whose list is null or empty contributes nothing.
                        for (int i = 0; i < carTypeBean.getNames().size(); i++) {
                            if (carTypeBean.getNames().get(i).getList() != null) {
                                if (carTypeBean.getNames().get(i).getList().size() > 0) {
                                    for (int j = 0; j < carTypeBean.getNames().get(i).getList().size(); j++) {
                                        // Name, id and image URL are copied into a new bean, and
                                        // the group name is put in title, so each flat entry still
                                        // records which group it came from.
                                        CarTypeBean.NamesBean.ListBean proBean = new CarTypeBean.NamesBean.ListBean();
                                        proBean.setName(carTypeBean.getNames().get(i).getList().get(j).getName());
                                        proBean.setId(carTypeBean.getNames().get(i).getList().get(j).getId());
                                        proBean.setImage_url(carTypeBean.getNames().get(i).getList().get(j).getImage_url());
                                        proBean.setTitle(carTypeBean.getNames().get(i).getName());
                                        list.add(proBean);
                                    }
                                }
                            }
                        }
                        // Called once after the loop, even when every group was empty, which gives
                        // the adapter an empty list. No adapter is built only when names itself is
                        // null or empty.
                        setData(list);
                    }
                }
            }

            @Override
            public void onFail(int failCode, String msg, String jsonBean) {

            }
        });
    }

    private void setData(List<CarTypeBean.NamesBean.ListBean> carTypeBean) {
        carTypeAdapter = new CarTypeAdapter(this, carTypeBean, new CarTypeFilterListener() {
            @Override
            public void getFilterData(List<CarTypeBean.NamesBean.ListBean> list) {

            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(carTypeAdapter);
        carTypeAdapter.setOnCarBrandClickListener(new CarTypeAdapter.OnCarBrandClickListener() {
            @Override
            public void onClickCarBrandListener(int position, CarTypeBean.NamesBean.ListBean data) {
                // These keys differ from the brand screen's "name" and "id", so a caller can tell
                // the two results apart.
                intent.putExtra("cartype_name", data.getName());
                intent.putExtra("cartype_id", data.getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initData() {
        intent = getIntent();
        // The keys come from string resources and must match those the caller used when it put the
        // extras.
        String type = intent.getStringExtra(getResources().getString(R.string.car_brand_intent));
        id = intent.getIntExtra(getResources().getString(R.string.car_brand_id_intent), -1);
        tvTitle.setText(type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initData();
        getDataFromNet();
        initListener();
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // No filtering happens until a successful response has created the adapter. Text
                // typed before that is not reapplied afterwards.
                if (carTypeAdapter != null) {
                    carTypeAdapter.getFilter().filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Closing this way sets no result, so the caller receives RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}

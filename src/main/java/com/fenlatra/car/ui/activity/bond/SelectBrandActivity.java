/*
 * Shows a searchable list of car brands from the server and returns the chosen brand's name and id
 * to the caller as the activity result. initView stores the launching intent and sets the title,
 * starts the request, then installs the back and search listeners. A successful response is parsed
 * with Gson, and a non-empty brand list builds the adapter. Text typed in the search box filters
 * that adapter. Tapping a row adds "name" and "id" to the launching intent and finishes with
 * RESULT_OK.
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
import com.ixvavia.base.bean.CarBrandBean;
import com.ixvavia.base.myinterface.FilterListener;
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.CarBrandAdapter;

import java.util.List;

public class SelectBrandActivity extends LibraryActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private CarBrandAdapter carBrandAdapter;
    /**
     * The launching intent is reused as the result, so any extras the caller sent come back
     * together with name and id.
     */
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_brand;
    }

    private void getDataFromNet() {
        // The user type is taken from the session when logged in, otherwise 0. The second argument
        // is fixed at 0 here, while the car-type screen passes the id read from its own intent.
        CarApi.getCarType(SessionManager.getInstance().isLogin() ? SessionManager.getInstance().getUserInfo().getUserType().intValue() : 0, 0, new AHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonBean, String msg) {
                Gson gson = new Gson();
                CarBrandBean carBrandBean = gson.fromJson(jsonBean, CarBrandBean.class);
                // An adapter is built only for a non-null, non-empty list. Otherwise the list
                // stays blank and search input has nothing to filter.
                if (carBrandBean.getNames() != null) {
                    if (carBrandBean.getNames().size() > 0) {
                        setData(carBrandBean.getNames());
                    }
                }
            }

            @Override
            public void onFail(int failCode, String msg, String jsonBean) {

            }
        });
    }

    /**
     * Each call builds a new adapter and layout manager for the given list and replaces the
     * previous ones.
     */
    private void setData(List<CarBrandBean.NamesBean> carTypeBean) {
        carBrandAdapter = new CarBrandAdapter(this, carTypeBean, new FilterListener() {
            @Override
            public void getFilterData(List<CarBrandBean.NamesBean> list) {

            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(carBrandAdapter);
        // The result carries the tapped brand's name and id. finish() then delivers it to the
        // caller.
        carBrandAdapter.setOnCarBrandClickListener((position, data) -> {
            intent.putExtra("name", data.getName());
            intent.putExtra("id", data.getId());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    private void initData() {
        intent = getIntent();
        tvTitle.setText(R.string.car_brand);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData runs first so that intent is set before any row click can use it.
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
                // The adapter exists only after a successful non-empty response. Text typed before
                // then is ignored and is not reapplied when the data arrives.
                if (carBrandAdapter != null) {
                    carBrandAdapter.getFilter().filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Closing here sets no result, so the caller receives RESULT_CANCELED.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}

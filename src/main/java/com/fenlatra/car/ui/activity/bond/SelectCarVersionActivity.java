/*
 * Reads a car type id and name from the intent, shows the name as the title, and asks CarApi for
 * that type's versions. When the reply has any names, setData builds the list, and a tap on one
 * returns it to the caller. Search text goes through the adapter's filter and does nothing until a
 * reply has arrived, because the adapter is created only then.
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
import com.ixvavia.base.newapi.CarApi;
import com.ixvavia.base.utils.SessionManager;
import com.ixvavia.library.base.LibraryActivity;
import com.ixvavia.library.http.AHttpCallBack;
import com.ixvavia.library.widget.QTextView;
import com.fenlatra.car.R;
import com.fenlatra.car.adapter.CarVersionAdapter;

import java.util.List;

/**
 * Shows the versions (years) of one car type, taken from the launching intent. Returns
 * "version_name" and "version_id" with RESULT_OK.
 */
public class SelectCarVersionActivity extends LibraryActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    QTextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    /**
     * Null until a non-empty reply arrives, which is why the search watcher checks it.
     */
    private CarVersionAdapter carVersionAdapter;
    /**
     * The launching intent, reused as the result, so the caller also gets back the extras it sent.
     */
    private Intent intent;
    /**
     * -1 when the intent has no type id; the request is still sent with that value.
     */
    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_brand;
    }

    private void getDataFromNet() {
        // The user type sent is the logged-in user's type, or 0 when nobody is logged in.
        CarApi.getCarType(SessionManager.getInstance().isLogin() ? SessionManager.getInstance().getUserInfo().getUserType().intValue() : 0, id, new AHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String jsonBean, String msg) {
                CarBrandBean carBrandBean = new Gson().fromJson(jsonBean, CarBrandBean.class);
                // A missing or empty list leaves the screen with no list, and a failure is ignored
                // the same way.
                if (carBrandBean.getNames() != null && carBrandBean.getNames().size() > 0) {
                    setData(carBrandBean.getNames());
                }
            }

            @Override
            public void onFail(int failCode, String msg, String jsonBean) {

            }
        });
    }

    private void setData(List<CarBrandBean.NamesBean> versions) {
        // Each successful reply replaces both the adapter and the layout manager.
        carVersionAdapter = new CarVersionAdapter(this, versions, null);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(carVersionAdapter);
        carVersionAdapter.setOnCarBrandClickListener((position, data) -> {
            // Both extras go onto the launching intent, which is then returned with RESULT_OK.
            intent.putExtra("version_name", data.getName());
            intent.putExtra("version_id", data.getId());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        intent = getIntent();
        // The extra keys come from string resources, so the launching screen must use the same
        // strings.
        id = intent.getIntExtra(getResources().getString(R.string.car_type_id_intent), -1);
        tvTitle.setText(intent.getStringExtra(getResources().getString(R.string.car_type_name_intent)));
        getDataFromNet();
        ivBack.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (carVersionAdapter != null) {
                    // Filtering runs on every keystroke with the full current text.
                    carVersionAdapter.getFilter().filter(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}

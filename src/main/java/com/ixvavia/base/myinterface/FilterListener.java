/*
 * Callback that receives a list of CarBrandBean name entries.
 */
package com.ixvavia.base.myinterface;

import com.ixvavia.base.bean.CarBrandBean;

import java.util.List;

public interface FilterListener {
    void getFilterData(List<CarBrandBean.NamesBean> carBrandBeans);
}

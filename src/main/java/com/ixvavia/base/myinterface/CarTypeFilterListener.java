/*
 * Callback that receives a list of CarTypeBean list entries.
 */
package com.ixvavia.base.myinterface;

import com.ixvavia.base.bean.CarTypeBean;

import java.util.List;

public interface CarTypeFilterListener {
    void getFilterData(List<CarTypeBean.NamesBean.ListBean> listBeans);
}

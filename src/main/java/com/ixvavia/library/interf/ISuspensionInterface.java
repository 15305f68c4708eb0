package com.ixvavia.library.interf;

/**
 * @Description: 索引接口
 */

public interface ISuspensionInterface {
    /**
     * 是否需要显示索引小标签
     *
     * @return
     */
    boolean isShowSuspension();

    /**
     * 返回索引字段
     *
     * @return
     */
    String getSuspensionTag();
}

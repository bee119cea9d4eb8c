package com.cyvozo.app.mine.bean;

/**
 * description :  bean
 * 修改员工信息
 */
public class ModifyStaffBean {
    //该修改员工信息没有返回内容
}

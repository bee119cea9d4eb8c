/*
 * Describes one goods item: its id, names, approval number fields, barcode, specification, and
 * lists of image and instruction strings. It is Serializable and inherits CommonBean's members,
 * and GoodsListRequest and GoodsListResponse hold lists of it.
 */
package com.cyvozo.app.mine.bean;

import com.cyvozo.common.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * description :  修改数据实体类
 */
public class GoodsBean extends CommonBean implements Serializable {

    public String ApprovalNumber;//批准文号
    public String ExternalUse;//外用药
    public String Id;//商品id
    public String GenericName;//商品名称
    public String ManufacturerName;//生产厂商
    public String ApprovalNumberKey;//批准文号
    public String BarCode;//条形码
    public String Specification;//规格
    public List<String> ImgList;
    public List<String> InstructionsList;


}

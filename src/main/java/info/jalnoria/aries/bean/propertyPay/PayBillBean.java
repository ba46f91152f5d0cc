/*
 * Holds an order record decoded with Gson rather than fastjson, so each @SerializedName maps a
 * JSON key onto its field. Gson fills the fields directly and does not call the setters. Data
 * flows down a chain of static nested types: the req key fills ReqBean, its bi key fills BiBean,
 * and the details array in BiBean becomes a list of DetailsBean. Every accessor only returns or
 * stores its field, so nothing is validated, copied or computed here. No type in the file
 * implements Serializable.
 */
package info.jalnoria.aries.bean.propertyPay;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * desc   : 查詢已缴费的缴费内容 ---- 物业缴费订单
 */

public class PayBillBean {
    /**
     * Static Robust hook field; Gson excludes static fields by default, so it never appears in the
     * JSON.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A missing key leaves the Java default: false, null, 0 or 0.0, depending on the field type.
     */
    @SerializedName("searchFromPage")
    private boolean searchFromPage;
    @SerializedName("id")
    private String id;
    @SerializedName("isNewRecord")
    private boolean isNewRecord;
    @SerializedName("remarks")
    private String remarks;
    /**
     * Dates stay as the strings received; nothing here parses or compares them.
     */
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("updateDate")
    private String updateDate;
    @SerializedName("groupBy")
    private String groupBy;
    /**
     * Kept apart from the fpqqlsh inside req.bi; no code here copies one into the other, so the
     * two can differ.
     */
    @SerializedName("fpqqlsh")
    private String fpqqlsh;

    /**
     * A string, so long order numbers keep every digit instead of being bounded by a numeric type.
     */
    @SerializedName("orderNum")
    private String orderNum;

    /**
     * Identifiers are kept as strings, so leading zeros or non-numeric ids pass through unchanged.
     */
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("comId")
    private String comId;

    /**
     * Decoded from a nested JSON object. It is null when req is absent or null, and
     * getReq().getBi() would then throw a NullPointerException, so each level needs a null check
     * before it is chained.
     */
    @SerializedName("req")
    private ReqBean req;
    /**
     * Declared as String, while req is an object. The res value must therefore arrive as a JSON
     * string or null; a JSON object in that slot makes Gson fail with a JsonSyntaxException.
     */
    @SerializedName("res")
    private String res;
    /**
     * A free string; this class defines no set of allowed values.
     */
    @SerializedName("invoiceStatus")
    private String invoiceStatus;
    /**
     * One string as received; the class does not split it into separate ids.
     */
    @SerializedName("billIds")
    private String billIds;
    /**
     * Stored apart from BiBean's gmfMc, and tel below is likewise apart from BiBean's tel; the two
     * copies are not kept in step.
     */
    @SerializedName("gmfMc")
    private String gmfMc;
    @SerializedName("address")
    private String address;
    @SerializedName("tel")
    private String tel;
    @SerializedName("account")
    private String account;
    @SerializedName("ein")
    private String ein;
    @SerializedName("email")
    private String email;
    @SerializedName("fphm")
    private String fphm;
    @SerializedName("reqUrl")
    private String reqUrl;
    /**
     * Held as plain strings; nothing here checks that they form valid URLs.
     */
    @SerializedName("pdfUrl")
    private String pdfUrl;
    @SerializedName("fpdm")
    private String fpdm;
    /**
     * money, hjje and hjse are independent doubles. No code here sums them or checks them against
     * each other, and absent keys read as 0.0.
     */
    @SerializedName("money")
    private double money;
    @SerializedName("hjje")
    private double hjje;
    @SerializedName("hjse")
    private double hjse;
    @SerializedName("payMethod")
    private String payMethod;
    @SerializedName("kprq")
    private String kprq;
    @SerializedName("makeInvoiceDate")
    private String makeInvoiceDate;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("voucherCompany")
    private String voucherCompany;
    @SerializedName("voucherItem")
    private String voucherItem;
    @SerializedName("filed1")
    private String filed1;
    /**
     * An int, unlike its string neighbours, so a fractional number such as 1.5 in the JSON makes
     * Gson throw a JsonSyntaxException instead of rounding. A missing key gives 0.
     */
    @SerializedName("filed2")
    private int filed2;
    @SerializedName("filed3")
    private String filed3;

    /**
     * Gson bypasses these accessors, so logic added to a getter or setter does not run during
     * parsing.
     */
    public boolean isSearchFromPage() {
        return searchFromPage;
    }

    public void setSearchFromPage(boolean searchFromPage) {
        this.searchFromPage = searchFromPage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Named isIsNewRecord because the field itself starts with is; Gson still reads the key
     * isNewRecord straight into the field.
     */
    public boolean isIsNewRecord() {
        return isNewRecord;
    }

    public void setIsNewRecord(boolean isNewRecord) {
        this.isNewRecord = isNewRecord;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public String getFpqqlsh() {
        return fpqqlsh;
    }

    public void setFpqqlsh(String fpqqlsh) {
        this.fpqqlsh = fpqqlsh;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    /**
     * Returns the stored ReqBean itself, so changes made through it show up in this bean.
     */
    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public String getBillIds() {
        return billIds;
    }

    public void setBillIds(String billIds) {
        this.billIds = billIds;
    }

    public String getGmfMc() {
        return gmfMc;
    }

    public void setGmfMc(String gmfMc) {
        this.gmfMc = gmfMc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getEin() {
        return ein;
    }

    public void setEin(String ein) {
        this.ein = ein;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFphm() {
        return fphm;
    }

    public void setFphm(String fphm) {
        this.fphm = fphm;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getFpdm() {
        return fpdm;
    }

    public void setFpdm(String fpdm) {
        this.fpdm = fpdm;
    }

    public double getMoney() {
        return money;
    }

    /**
     * Setters only store values: they neither round nor reject negatives, so a caller can set any
     * double, including NaN.
     */
    public void setMoney(double money) {
        this.money = money;
    }

    public double getHjje() {
        return hjje;
    }

    public void setHjje(double hjje) {
        this.hjje = hjje;
    }

    public double getHjse() {
        return hjse;
    }

    public void setHjse(double hjse) {
        this.hjse = hjse;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getKprq() {
        return kprq;
    }

    public void setKprq(String kprq) {
        this.kprq = kprq;
    }

    public String getMakeInvoiceDate() {
        return makeInvoiceDate;
    }

    public void setMakeInvoiceDate(String makeInvoiceDate) {
        this.makeInvoiceDate = makeInvoiceDate;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getVoucherCompany() {
        return voucherCompany;
    }

    public void setVoucherCompany(String voucherCompany) {
        this.voucherCompany = voucherCompany;
    }

    public String getVoucherItem() {
        return voucherItem;
    }

    public void setVoucherItem(String voucherItem) {
        this.voucherItem = voucherItem;
    }

    public String getFiled1() {
        return filed1;
    }

    public void setFiled1(String filed1) {
        this.filed1 = filed1;
    }

    public int getFiled2() {
        return filed2;
    }

    public void setFiled2(int filed2) {
        this.filed2 = filed2;
    }

    public String getFiled3() {
        return filed3;
    }

    public void setFiled3(String filed3) {
        this.filed3 = filed3;
    }
    /**
     * Static nested, so Gson can build it without an enclosing PayBillBean; it only wraps the bi
     * object.
     */
    public static class ReqBean {
        public static ChangeQuickRedirect changeQuickRedirect;

        @SerializedName("bi")
        private BiBean bi;

        /**
         * Returns null when the bi key was absent from the JSON.
         */
        public BiBean getBi() {
            return bi;
        }

        public void setBi(BiBean bi) {
            this.bi = bi;
        }

        public static class BiBean {
            public static ChangeQuickRedirect changeQuickRedirect;
            @SerializedName("xsf_yhzh")
            private String xsfYhzh;
            @SerializedName("xsf_mc")
            private String xsfMc;
            @SerializedName("xsf_nsrsbh")
            private String xsfNsrsbh;
            @SerializedName("fpqqlsh")
            private String fpqqlsh;
            @SerializedName("xsf_dzdh")
            private String xsfDzdh;
            @SerializedName("orgcode")
            private String orgcode;
            @SerializedName("gmf_mc")
            private String gmfMc;
            /**
             * buildUrl, cert_url and url are held as received, with no checking of their form.
             */
            @SerializedName("buildUrl")
            private String buildUrl;
            @SerializedName("password")
            private String password;
            @SerializedName("appid")
            private String appid;
            @SerializedName("gmf_nsrsbh")
            private String gmfNsrsbh;
            @SerializedName("bz")
            private String bz;
            @SerializedName("cert_url")
            private String certUrl;
            @SerializedName("comid")
            private String comid;
            /**
             * The only numeric field in BiBean. A missing key yields 0.0, and nothing here
             * compares it with the amounts in details.
             */
            @SerializedName("jshj")
            private double jshj;
            @SerializedName("url")
            private String url;
            @SerializedName("gmf_dzdh")
            private String gmfDzdh;
            @SerializedName("tel")
            private String tel;

            /**
             * Gson uses this field's generic type List<DetailsBean> to build each array element as
             * a DetailsBean. An absent key leaves null rather than an empty list, so iterate only
             * after a null check.
             */
            @SerializedName("details")
            private List<DetailsBean> details;

            public String getXsfYhzh() {
                return xsfYhzh;
            }

            public void setXsfYhzh(String xsfYhzh) {
                this.xsfYhzh = xsfYhzh;
            }

            public String getXsfMc() {
                return xsfMc;
            }

            public void setXsfMc(String xsfMc) {
                this.xsfMc = xsfMc;
            }

            public String getXsfNsrsbh() {
                return xsfNsrsbh;
            }

            public void setXsfNsrsbh(String xsfNsrsbh) {
                this.xsfNsrsbh = xsfNsrsbh;
            }

            public String getFpqqlsh() {
                return fpqqlsh;
            }

            public void setFpqqlsh(String fpqqlsh) {
                this.fpqqlsh = fpqqlsh;
            }

            public String getXsfDzdh() {
                return xsfDzdh;
            }

            public void setXsfDzdh(String xsfDzdh) {
                this.xsfDzdh = xsfDzdh;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public String getGmfMc() {
                return gmfMc;
            }

            public void setGmfMc(String gmfMc) {
                this.gmfMc = gmfMc;
            }

            public String getBuildUrl() {
                return buildUrl;
            }

            public void setBuildUrl(String buildUrl) {
                this.buildUrl = buildUrl;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getGmfNsrsbh() {
                return gmfNsrsbh;
            }

            public void setGmfNsrsbh(String gmfNsrsbh) {
                this.gmfNsrsbh = gmfNsrsbh;
            }

            public String getBz() {
                return bz;
            }

            public void setBz(String bz) {
                this.bz = bz;
            }

            public String getCertUrl() {
                return certUrl;
            }

            public void setCertUrl(String certUrl) {
                this.certUrl = certUrl;
            }

            public String getComid() {
                return comid;
            }

            public void setComid(String comid) {
                this.comid = comid;
            }

            public double getJshj() {
                return jshj;
            }

            public void setJshj(double jshj) {
                this.jshj = jshj;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getGmfDzdh() {
                return gmfDzdh;
            }

            public void setGmfDzdh(String gmfDzdh) {
                this.gmfDzdh = gmfDzdh;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            /**
             * Returns the list held in the field itself, so adding or removing entries through it
             * changes this bean.
             */
            public List<DetailsBean> getDetails() {
                return details;
            }

            /**
             * Stores the caller's list reference without copying, so later changes to that list
             * show up here.
             */
            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            /**
             * Static nested like its enclosing types; each instance is one element of the details
             * array.
             */
            public static class DetailsBean {
                public static ChangeQuickRedirect changeQuickRedirect;
                @SerializedName("feeCode")
                private String feeCode;
                /**
                 * sl, unitprice and xmjshj are doubles stored as given; nothing in this class
                 * derives any of them from the others or from xmsl.
                 */
                @SerializedName("sl")
                private double sl;
                @SerializedName("spbm")
                private String spbm;
                @SerializedName("subjectCode")
                private String subjectCode;
                @SerializedName("unitprice")
                private double unitprice;
                @SerializedName("xmjshj")
                private double xmjshj;
                @SerializedName("xmmc")
                private String xmmc;
                /**
                 * An int, so a fractional JSON number here makes Gson throw a JsonSyntaxException
                 * instead of truncating; an absent key means 0.
                 */
                @SerializedName("xmsl")
                private int xmsl;
                @SerializedName("zy")
                private String zy;

                public String getFeeCode() {
                    return feeCode;
                }

                public void setFeeCode(String feeCode) {
                    this.feeCode = feeCode;
                }

                public double getSl() {
                    return sl;
                }

                public void setSl(double sl) {
                    this.sl = sl;
                }

                public String getSpbm() {
                    return spbm;
                }

                public void setSpbm(String spbm) {
                    this.spbm = spbm;
                }

                public String getSubjectCode() {
                    return subjectCode;
                }

                public void setSubjectCode(String subjectCode) {
                    this.subjectCode = subjectCode;
                }

                public double getUnitprice() {
                    return unitprice;
                }

                public void setUnitprice(double unitprice) {
                    this.unitprice = unitprice;
                }

                public double getXmjshj() {
                    return xmjshj;
                }

                public void setXmjshj(double xmjshj) {
                    this.xmjshj = xmjshj;
                }

                public String getXmmc() {
                    return xmmc;
                }

                public void setXmmc(String xmmc) {
                    this.xmmc = xmmc;
                }

                public int getXmsl() {
                    return xmsl;
                }

                public void setXmsl(int xmsl) {
                    this.xmsl = xmsl;
                }

                public String getZy() {
                    return zy;
                }

                public void setZy(String zy) {
                    this.zy = zy;
                }
            }
        }
    }
}

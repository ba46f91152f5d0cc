/*
 * Invoice record exchanged as JSON through Gson, made of top-level invoice, buyer and amount
 * fields, a nested request object and, under it, a list of line details. The nesting runs from
 * NewComPanyInvoiceBean to ReqBean (key req) to BiBean (key bi) to a list of DetailsBean (key
 * details), and every method only reads or assigns one field. Unlike NeedPayBillsBean, none of
 * these classes implements Serializable, so as they stand they cannot go through Java object
 * serialization. Missing JSON keys leave fields at Java defaults: null for objects and strings, 0
 * or 0.0 for numbers, false for booleans.
 */
package info.jalnoria.aries.bean.propertyPay;

import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class NewComPanyInvoiceBean {

    /**
     * Gson skips static fields by default, so changeQuickRedirect never appears in parsed or
     * written JSON.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Every top-level key equals its Java field name; the annotation pins the key, so renaming a
     * field alone does not change which JSON key it binds to.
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
     * Dates are held as raw strings and nothing here parses them, so their format is whatever the
     * JSON carries and any comparison on them is textual.
     */
    @SerializedName("createDate")
    private String createDate;
    @SerializedName("updateDate")
    private String updateDate;
    @SerializedName("groupBy")
    private String groupBy;
    @SerializedName("fpqqlsh")
    private String fpqqlsh;
    /**
     * If the JSON sends a bare number for one of these String fields, Gson's string adapter
     * accepts it and stores its text.
     */
    @SerializedName("orderNum")
    private String orderNum;
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("comId")
    private String comId;
    /**
     * req must be a JSON object and is mapped to ReqBean, while res is plain text; if res arrives
     * as an object, Gson stops with a syntax error because it expected a string.
     */
    @SerializedName("req")
    private ReqBean req;
    @SerializedName("res")
    private String res;
    @SerializedName("invoiceStatus")
    private String invoiceStatus;
    /**
     * All bill ids share one String; no splitting or validation happens in this class.
     */
    @SerializedName("billIds")
    private String billIds;
    /**
     * The top-level key here is gmfMc in camel case, while BiBean maps its own gmfMc field to the
     * snake_case key gmf_mc; the two hold separate values.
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
    /**
     * reqUrl is stored as given; no code in this class builds or checks it.
     */
    @SerializedName("reqUrl")
    private String reqUrl;
    @SerializedName("fpdm")
    private String fpdm;
    /**
     * Three double amounts: Gson also accepts a quoted number such as "12.50" for them, but a
     * non-numeric string makes parsing fail.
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
     * filed2 is an int, unlike filed1 and filed3, so a fractional JSON value such as 1.5 makes
     * Gson throw rather than truncate.
     */
    @SerializedName("filed2")
    private int filed2;
    @SerializedName("filed3")
    private String filed3;

    /**
     * Gson reads and writes the fields directly by reflection, so none of these accessors runs
     * during parsing, and logic added to a setter would not apply to parsed data.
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
     * Returns the stored request object itself, so edits made through it change this invoice's
     * nested data.
     */
    public ReqBean getReq() {
        return req;
    }

    public void setReq(ReqBean req) {
        this.req = req;
    }

    /**
     * Returns res exactly as text; if the JSON carried structured content inside that string,
     * callers must parse it themselves.
     */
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

    public String getFpdm() {
        return fpdm;
    }

    public void setFpdm(String fpdm) {
        this.fpdm = fpdm;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getHjje() {
        return hjje;
    }

    public void setHjje(double hjje) {
        this.hjje = hjje;
    }

    /**
     * Returns 0.0 both when the JSON held 0 and when the key was absent, since a primitive double
     * cannot tell the two apart.
     */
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
     * Static nested class, so Gson can create it without an enclosing invoice; it only wraps the
     * bi object.
     */
    public static class ReqBean {

        public static ChangeQuickRedirect changeQuickRedirect;
        @SerializedName("bi")
        private BiBean bi;

        /**
         * Returns the nested bi object, or null if the JSON had no bi key.
         */
        public BiBean getBi() {
            return bi;
        }

        public void setBi(BiBean bi) {
            this.bi = bi;
        }

        /**
         * Holds the request body fields plus the details list; several JSON keys here are
         * snake_case and the annotations map them to camelCase fields.
         */
        public static class BiBean {

            public static ChangeQuickRedirect changeQuickRedirect;
            @SerializedName("appid")
            private String appid;
            @SerializedName("buildUrl")
            private String buildUrl;
            @SerializedName("bz")
            private String bz;
            /**
             * Example: JSON key cert_url fills certUrl; without this annotation Gson would look
             * for a key named certUrl and leave the field null.
             */
            @SerializedName("cert_url")
            private String certUrl;
            @SerializedName("comid")
            private String comid;
            @SerializedName("fpqqlsh")
            private String fpqqlsh;
            /**
             * The gmf_ and xsf_ keys map to fields without the underscore, for example gmf_nsrsbh
             * to gmfNsrsbh and xsf_yhzh to xsfYhzh.
             */
            @SerializedName("gmf_dzdh")
            private String gmfDzdh;
            @SerializedName("gmf_mc")
            private String gmfMc;
            @SerializedName("gmf_nsrsbh")
            private String gmfNsrsbh;
            /**
             * jshj is a plain double; no code here relates it to the values in the details list.
             */
            @SerializedName("jshj")
            private double jshj;
            @SerializedName("orgcode")
            private String orgcode;
            @SerializedName("password")
            private String password;
            @SerializedName("tel")
            private String tel;
            @SerializedName("url")
            private String url;
            @SerializedName("xsf_dzdh")
            private String xsfDzdh;
            @SerializedName("xsf_mc")
            private String xsfMc;
            @SerializedName("xsf_nsrsbh")
            private String xsfNsrsbh;
            @SerializedName("xsf_yhzh")
            private String xsfYhzh;
            /**
             * A missing details key leaves this null rather than an empty list, so check for null
             * before iterating.
             */
            @SerializedName("details")
            private List<DetailsBean> details;

            /**
             * The getters and setters below mirror each field one to one, and their names follow
             * the camelCase Java fields, not the JSON keys.
             */
            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getBuildUrl() {
                return buildUrl;
            }

            public void setBuildUrl(String buildUrl) {
                this.buildUrl = buildUrl;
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

            public String getFpqqlsh() {
                return fpqqlsh;
            }

            public void setFpqqlsh(String fpqqlsh) {
                this.fpqqlsh = fpqqlsh;
            }

            public String getGmfDzdh() {
                return gmfDzdh;
            }

            public void setGmfDzdh(String gmfDzdh) {
                this.gmfDzdh = gmfDzdh;
            }

            public String getGmfMc() {
                return gmfMc;
            }

            public void setGmfMc(String gmfMc) {
                this.gmfMc = gmfMc;
            }

            public String getGmfNsrsbh() {
                return gmfNsrsbh;
            }

            public void setGmfNsrsbh(String gmfNsrsbh) {
                this.gmfNsrsbh = gmfNsrsbh;
            }

            public double getJshj() {
                return jshj;
            }

            public void setJshj(double jshj) {
                this.jshj = jshj;
            }

            public String getOrgcode() {
                return orgcode;
            }

            public void setOrgcode(String orgcode) {
                this.orgcode = orgcode;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getXsfDzdh() {
                return xsfDzdh;
            }

            public void setXsfDzdh(String xsfDzdh) {
                this.xsfDzdh = xsfDzdh;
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

            public String getXsfYhzh() {
                return xsfYhzh;
            }

            public void setXsfYhzh(String xsfYhzh) {
                this.xsfYhzh = xsfYhzh;
            }

            public List<DetailsBean> getDetails() {
                return details;
            }

            /**
             * Stores the caller's list directly, so later additions to that list show up in this
             * object and in any JSON written from it.
             */
            public void setDetails(List<DetailsBean> details) {
                this.details = details;
            }

            /**
             * One entry of the details list; static, so Gson can create it on its own while
             * filling the list.
             */
            public static class DetailsBean {

                public static ChangeQuickRedirect changeQuickRedirect;
                @SerializedName("xmmc")
                private String xmmc;
                /**
                 * xmsl is an int, so a fractional count such as 2.5 makes Gson throw, while the
                 * other numeric fields below are doubles and accept fractions.
                 */
                @SerializedName("xmsl")
                private int xmsl;
                @SerializedName("xmjshj")
                private double xmjshj;
                @SerializedName("unitprice")
                private double unitprice;
                @SerializedName("sl")
                private double sl;
                @SerializedName("zy")
                private String zy;
                @SerializedName("spbm")
                private String spbm;
                /**
                 * feeCode and subjectCode bind by exact key like the others, so a key spelled
                 * differently in the JSON leaves the field null.
                 */
                @SerializedName("feeCode")
                private String feeCode;
                @SerializedName("subjectCode")
                private String subjectCode;

                public String getFeeCode() {
                    return feeCode;
                }

                public void setFeeCode(String feeCode) {
                    this.feeCode = feeCode;
                }

                public String getXmmc() {
                    return xmmc;
                }

                public void setXmmc(String xmmc) {
                    this.xmmc = xmmc;
                }

                /**
                 * Returns 0, not null, when the count was absent, since xmsl is a primitive int.
                 */
                public int getXmsl() {
                    return xmsl;
                }

                public void setXmsl(int xmsl) {
                    this.xmsl = xmsl;
                }

                public double getXmjshj() {
                    return xmjshj;
                }

                public void setXmjshj(double xmjshj) {
                    this.xmjshj = xmjshj;
                }

                /**
                 * unitprice defaults to 0.0 when absent; a primitive double cannot show that the
                 * key was missing.
                 */
                public double getUnitprice() {
                    return unitprice;
                }

                public void setUnitprice(double unitprice) {
                    this.unitprice = unitprice;
                }

                public double getSl() {
                    return sl;
                }

                public void setSl(double sl) {
                    this.sl = sl;
                }

                public String getZy() {
                    return zy;
                }

                public void setZy(String zy) {
                    this.zy = zy;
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
            }
        }
    }
}

/*
 * Holds a car-check reply as plain serializable data: a top-level String flag and one parking-car
 * record, which in turn nests a fee holder and a car park's configuration. No method here computes
 * or validates anything. Each getter returns the field as last set and each setter overwrites it,
 * so callers fill the tree top-down and read it back in any order. Nested objects are shared by
 * reference, so changing an object obtained from a getter also changes what the enclosing object
 * holds. A fee-rule type with an adapter and its parameter list is declared under the park
 * configuration as a static nested type rather than held in one of its fields, so it is filled and
 * passed on its own.
 */
package info.jalnoria.aries.bean.carfee;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's structure. Adding,
 * removing or retyping a field in this class or in any nested Serializable type changes that
 * type's derived id, and forms serialized before the change then fail to load.
 */
public class CarCheckResult implements Serializable {

    /**
     * Kept as a raw String with no parsing or default, so it reads null until setFlg is called.
     */
    private String flg;
    /**
     * Null until set. setParkCar stores the given object itself, so later edits made through
     * getParkCar() are seen by every holder of this result.
     */
    private ParkCarDTO parkCar;

    public String getFlg() {
        return flg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }

    public ParkCarDTO getParkCar() {
        return parkCar;
    }

    public void setParkCar(ParkCarDTO parkCar) {
        this.parkCar = parkCar;
    }

    /**
     * A static nested type, so it carries no hidden reference to a CarCheckResult and can be
     * built, serialized and passed on alone. Its serialized form includes fee and parkInfo, and
     * both of those types implement Serializable too.
     */
    public static class ParkCarDTO implements Serializable {

        private String roomName;
        private String roomId;
        private String owner;
        private String mobile;
        /**
         * A String rather than a boolean. Under JavaBeans naming, getIsOwner/setIsOwner expose a
         * property called isOwner, so anything that binds by property name must use that spelling.
         */
        private String isOwner;
        private String sysParkName;
        /**
         * One String for all images. Nothing here splits or counts entries, so any list encoding
         * inside it is left to the code that reads and writes it.
         */
        private String images;
        /**
         * checkStatus and checkStatusName are set independently and nothing keeps them in step, so
         * a caller that changes one must update the other. An unset status reads 0, the same as an
         * explicit 0.
         */
        private int checkStatus;
        private String checkStatusName;
        /**
         * A primitive, so an unset value reads false. FeeDTO and ParkInfoDTO each have their own
         * searchFromPage field, and none of the three is synchronised with the others.
         */
        private boolean searchFromPage;
        private FeeDTO fee;
        /**
         * parkInfoId is not derived from parkInfo. Setting parkInfo leaves this id unchanged, so
         * parkInfo.getId() can differ from it unless the caller sets both.
         */
        private String parkInfoId;
        private ParkInfoDTO parkInfo;
        private String parkName;
        /**
         * A long with no range check, so an unset flag reads 0.
         */
        private long exclusiveFlag;
        /**
         * The getter is isIsNewRecord and the setter setIsNewRecord, which JavaBeans introspection
         * maps to a boolean property named isNewRecord. Renaming either method changes or splits
         * that property.
         */
        private boolean isNewRecord;
        private  String groupBy;
        /**
         * Separate from ParkInfoDTO.projectId, as sysParkName, parkName and groupBy are too. None
         * of these is filled from its counterpart.
         */
        private String projectId;

        public String getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(String isOwner) {
            this.isOwner = isOwner;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getImages() {
            return images;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getOwner() {
            return owner;
        }

        public String getMobile() {
            return mobile;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public String getParkInfoId() {
            return parkInfoId;
        }

        public void setParkInfoId(String parkInfoId) {
            this.parkInfoId = parkInfoId;
        }

        public String getCheckStatusName() {
            return checkStatusName;
        }

        public void setCheckStatusName(String checkStatusName) {
            this.checkStatusName = checkStatusName;
        }

        public String getParkName() {
            return parkName;
        }

        public void setParkName(String parkName) {
            this.parkName = parkName;
        }

        public long getExclusiveFlag() {
            return exclusiveFlag;
        }

        public void setExclusiveFlag(long exclusiveFlag) {
            this.exclusiveFlag = exclusiveFlag;
        }

        public boolean isSearchFromPage() {
            return searchFromPage;
        }

        public void setSearchFromPage(boolean searchFromPage) {
            this.searchFromPage = searchFromPage;
        }

        public FeeDTO getFee() {
            return fee;
        }

        public void setFee(FeeDTO fee) {
            this.fee = fee;
        }

        public ParkInfoDTO getParkInfo() {
            return parkInfo;
        }

        public void setParkInfo(ParkInfoDTO parkInfo) {
            this.parkInfo = parkInfo;
        }

        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public String getGroupBy() {
            return groupBy;
        }

        public void setGroupBy(String groupBy) {
            this.groupBy = groupBy;
        }
        public String getProjectId() {

            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public String getSysParkName() {
            return sysParkName;
        }

        public void setSysParkName(String sysParkName) {
            this.sysParkName = sysParkName;
        }



        /**
         * Holds only two boolean flags and a groupBy String, with no amount field. Both booleans
         * read false until set.
         */
        public static class FeeDTO implements Serializable{

            private boolean searchFromPage;
            private boolean isNewRecord;
            private String groupBy;

            public boolean isSearchFromPage() {
                return searchFromPage;
            }

            public void setSearchFromPage(boolean searchFromPage) {
                this.searchFromPage = searchFromPage;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public String getGroupBy() {
                return groupBy;
            }

            public void setGroupBy(String groupBy) {
                this.groupBy = groupBy;
            }


        }

        /**
         * Most numeric settings here are primitive ints, so a field that was never set reads 0 and
         * cannot be told apart from a real 0. Callers that need an "absent" state must track it
         * elsewhere.
         */
        public static class ParkInfoDTO implements Serializable{

            private int secondDiscount;
            private int renewalLimit;
            private int carportNum;
            private String carTypeName;
            /**
             * autoCheck, isRoomBind, roomNeedFlag, isOnline, status and propertyFeeBind are ints,
             * not booleans, so they accept any int value, not only 0 and 1.
             */
            private int autoCheck;
            private String id;
            private int isRoomBind;
            /**
             * filed9 and filed8 are ints while filed3 is a String. Each is stored exactly as
             * given, with no checks.
             */
            private int filed9;
            private int filed8;
            private String projectId;
            private String photoNeedTip;
            /**
             * photoNeedMin and photoNeedMax have independent setters. Nothing checks that min does
             * not exceed max or that either value is non-negative.
             */
            private int photoNeedMin;
            private int photoNeedMax;
            private int roomNeedFlag;
            /**
             * createDate and updateDate are kept as Strings, so no date parsing or format check
             * happens here. Comparing or ordering them requires parsing by the caller.
             */
            private String createDate;
            /**
             * The only numeric id in this type. id, sysId, sysParkId, areaId, carTypeId and
             * projectId are all Strings.
             */
            private int  communityId;
            private String groupBy;
            private String filed3;
            private String sysId;
            private int isOnline;
            private String updateDate;
            private String sysParkId;
            private String sysParkName;
            private String projectName;
            private String parkName;
            private int status;
            private boolean isNewRecord;
            private String areaId;
            private String roomNeedTip;
            private String carTypeId;
            private boolean searchFromPage;
            private String monthCardType;
            /**
             * propertyFeeBind, secondDiscount and carTypeId also exist on FeeRuleDTO. The two
             * copies are separate fields and are not linked.
             */
            private int propertyFeeBind;

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
            public String getFiled3() {
                return filed3;
            }

            public void setFiled3(String filed3) {
                this.filed3 = filed3;
            }
            public String getParkName() {
                return parkName;
            }

            public void setParkName(String parkName) {
                this.parkName = parkName;
            }

            public String getSysId() {
                return sysId;
            }

            public void setSysId(String sysId) {
                this.sysId = sysId;
            }

            public int getPhotoNeedMax() {
                return photoNeedMax;
            }

            public void setPhotoNeedMax(int photoNeedMax) {
                this.photoNeedMax = photoNeedMax;
            }

            public String getPhotoNeedTip() {
                return photoNeedTip;
            }

            public void setPhotoNeedTip(String photoNeedTip) {
                this.photoNeedTip = photoNeedTip;
            }

            public int getSecondDiscount() {
                return secondDiscount;
            }

            public void setSecondDiscount(int secondDiscount) {
                this.secondDiscount = secondDiscount;
            }

            public int getCarportNum() {
                return carportNum;
            }

            public void setCarportNum(int carportNum) {
                this.carportNum = carportNum;
            }

            public int getIsOnline() {
                return isOnline;
            }

            public void setIsOnline(int isOnline) {
                this.isOnline = isOnline;
            }

            public String getGroupBy() {
                return groupBy;
            }

            public void setGroupBy(String groupBy) {
                this.groupBy = groupBy;
            }

            public String getMonthCardType() {
                return monthCardType;
            }

            public void setMonthCardType(String monthCardType) {
                this.monthCardType = monthCardType;
            }

            public int getPhotoNeedMin() {
                return photoNeedMin;
            }

            public void setPhotoNeedMin(int photoNeedMin) {
                this.photoNeedMin = photoNeedMin;
            }

            public int getIsRoomBind() {
                return isRoomBind;
            }

            public void setIsRoomBind(int isRoomBind) {
                this.isRoomBind = isRoomBind;
            }


            public int getFiled8() {
                return filed8;
            }

            public void setFiled8(int filed8) {
                this.filed8 = filed8;
            }

            public int getFiled9() {
                return filed9;
            }

            public void setFiled9(int filed9) {
                this.filed9 = filed9;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getRenewalLimit() {
                return renewalLimit;
            }

            public void setRenewalLimit(int renewalLimit) {
                this.renewalLimit = renewalLimit;
            }

            public int getCommunityId() {
                return communityId;
            }

            public void setCommunityId(int communityId) {
                this.communityId = communityId;
            }

            public String getSysParkName() {
                return sysParkName;
            }

            public void setSysParkName(String sysParkName) {
                this.sysParkName = sysParkName;
            }


            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public int getPropertyFeeBind() {
                return propertyFeeBind;
            }

            public void setPropertyFeeBind(int propertyFeeBind) {
                this.propertyFeeBind = propertyFeeBind;
            }

            public String getCarTypeId() {
                return carTypeId;
            }

            public void setCarTypeId(String carTypeId) {
                this.carTypeId = carTypeId;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public int getAutoCheck() {
                return autoCheck;
            }

            public void setAutoCheck(int autoCheck) {
                this.autoCheck = autoCheck;
            }

            public int getRoomNeedFlag() {
                return roomNeedFlag;
            }

            public void setRoomNeedFlag(int roomNeedFlag) {
                this.roomNeedFlag = roomNeedFlag;
            }

            public String getAreaId() {
                return areaId;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public String getRoomNeedTip() {
                return roomNeedTip;
            }

            public void setRoomNeedTip(String roomNeedTip) {
                this.roomNeedTip = roomNeedTip;
            }

            public boolean isSearchFromPage() {
                return searchFromPage;
            }

            public void setSearchFromPage(boolean searchFromPage) {
                this.searchFromPage = searchFromPage;
            }

            public String getSysParkId() {
                return sysParkId;
            }

            public void setSysParkId(String sysParkId) {
                this.sysParkId = sysParkId;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Does not implement Serializable, unlike the enclosing types, so Java serialization
             * throws NotSerializableException if an instance is reached in a serialized object
             * graph. Being static, it holds no reference to a ParkInfoDTO.
             */
            public static class FeeRuleDTO {

                /**
                 * Null until setAdapter is called. It is stored by reference, so edits to the
                 * passed object show through getAdapter().
                 */
                private AdapterDTO adapter;
                private String name;
                private int propertyFeeBind;
                private String description;
                private int secondDiscount;
                private String carTypeId;
                private String disp;
                public AdapterDTO getAdapter() {
                    return adapter;
                }

                public void setAdapter(AdapterDTO adapter) {
                    this.adapter = adapter;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getPropertyFeeBind() {
                    return propertyFeeBind;
                }

                public void setPropertyFeeBind(int propertyFeeBind) {
                    this.propertyFeeBind = propertyFeeBind;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public int getSecondDiscount() {
                    return secondDiscount;
                }

                public void setSecondDiscount(int secondDiscount) {
                    this.secondDiscount = secondDiscount;
                }

                public String getCarTypeId() {
                    return carTypeId;
                }

                public void setCarTypeId(String carTypeId) {
                    this.carTypeId = carTypeId;
                }

                public String getDisp() {
                    return disp;
                }

                public void setDisp(String disp) {
                    this.disp = disp;
                }

                /**
                 * Pairs a serviceName String with a list of parameters. Like FeeRuleDTO, it is
                 * static and not Serializable.
                 */
                public static class AdapterDTO {

                    private String serviceName;
                    /**
                     * setParam keeps the caller's list itself, not a copy, and getParam returns
                     * that same list. Adding or removing entries on either side changes what this
                     * adapter holds. The field stays null until set, so callers must null-check
                     * before iterating.
                     */
                    private List<ParamDTO> param;

                    public String getServiceName() {
                        return serviceName;
                    }

                    public void setServiceName(String serviceName) {
                        this.serviceName = serviceName;
                    }

                    public List<ParamDTO> getParam() {
                        return param;
                    }

                    public void setParam(List<ParamDTO> param) {
                        this.param = param;
                    }

                    /**
                     * Its carType, visible, fee, memo, label and value fields have the same names
                     * and types as those on ChargeMonthsEntity, so copying between the two is
                     * field for field. ChargeMonthsEntity adds checked, chargeDateEnd and
                     * disabled.
                     */
                    public static class ParamDTO {

                        private String carType;
                        /**
                         * An int, not a boolean, so it can hold any value. An unset value reads 0.
                         */
                        private int visible;
                        /**
                         * fee and value are ints, so they hold whole numbers only. Both read 0
                         * until set.
                         */
                        private int fee;
                        private String memo;
                        private String label;
                        private int value;

                        public String getCarType() {
                            return carType;
                        }

                        public void setCarType(String carType) {
                            this.carType = carType;
                        }

                        public int getVisible() {
                            return visible;
                        }

                        public void setVisible(int visible) {
                            this.visible = visible;
                        }

                        public int getFee() {
                            return fee;
                        }

                        public void setFee(int fee) {
                            this.fee = fee;
                        }

                        public String getMemo() {
                            return memo;
                        }

                        public void setMemo(String memo) {
                            this.memo = memo;
                        }

                        public String getLabel() {
                            return label;
                        }

                        public void setLabel(String label) {
                            this.label = label;
                        }

                        public int getValue() {
                            return value;
                        }

                        public void setValue(int value) {
                            this.value = value;
                        }
                    }
                }
            }
        }
    }

}

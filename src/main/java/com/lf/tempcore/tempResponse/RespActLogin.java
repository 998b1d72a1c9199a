/*
 * Holds the payload of a login response as a tree of plain beans. RespActLogin extends
 * TempResponse and carries one ResultEntity. That entity nests a SysUserEntity, which in turn
 * holds a GenderEntity, an AvatarImageEntity and a SyseducationEntity, plus a
 * MallMemberLevelEntity that holds a SysImageEntity. Every method here only reads or writes one
 * field. Nothing validates, converts or links values, so a getter returns exactly what its setter
 * last stored. Until set, numeric fields read as 0 and object fields as null.
 */
package com.lf.tempcore.tempResponse;

/**
 * Adds a single result object to whatever TempResponse already carries. Callers must check
 * getResult for null before reading anything nested inside it.
 */
public class RespActLogin extends TempResponse {
    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Declared after its accessors, which makes no difference in Java. The field stays null until
     * setResult is called.
     */
    private ResultEntity result;

    /**
     * Member record returned on login: flat member fields plus two nested objects, sysUser and
     * mallMemberLevel. Each field is set on its own, and no setter touches any other field.
     */
    public static class ResultEntity {
        /**
         * Because this is a primitive int, a never-set id reads as 0, the same as an explicit 0.
         * Callers cannot tell "absent" apart from "zero".
         */
        private int museSysuserId;
        private String museNickName;
        /**
         * museBirthday and museRegisterDate are raw strings. No parsing or format check happens
         * here, so any text, including an empty string, is stored and returned as is.
         */
        private String museBirthday;
        /**
         * museIntegration, museTotalIntegration and museYearTotlIntegeration are doubles, while
         * the spending totals and museUsingInte are ints. Arithmetic that mixes them widens to
         * double. Storing a result back into an int field needs an explicit cast that drops the
         * fraction: (int) 12.7 gives 12.
         */
        private double museIntegration;
        private double museTotalIntegration;
        private int museSpendingTotalIntegration;
        private double museYearTotlIntegeration;
        private int museYearSpendingTotalIntegration;
        /**
         * Kept beside mallMemberLevel but not tied to it. Nothing here checks that this value
         * equals mallMemberLevel.getMmleid(), and setting either one leaves the other unchanged.
         */
        private int museLevelId;
        /**
         * Null until setSysUser is called. A chain such as getSysUser().getSuseLoginName() then
         * throws NullPointerException.
         */
        private SysUserEntity sysUser;
        private int museUsingInte;
        /**
         * museRank, museRecoId and musePermanentFlag are String fields whose getters are declared
         * to return Object. See the getters below.
         */
        private String museRank;
        private String museErpId;
        private String museErpCardNo;
        private String museRecoId;
        private String museRecoPath;
        private String museCode;
        /**
         * A double, whereas the level price mmlePrice is an int. Comparing the two widens the int
         * to double.
         */
        private double museTotalPrice;
        private String musePermanentFlag;

        public int getMuseSysuserId() {
            return museSysuserId;
        }

        public void setMuseSysuserId(int museSysuserId) {
            this.museSysuserId = museSysuserId;
        }

        public String getMuseNickName() {
            return museNickName;
        }

        public void setMuseNickName(String museNickName) {
            this.museNickName = museNickName;
        }

        public String getMuseBirthday() {
            return museBirthday;
        }

        public void setMuseBirthday(String museBirthday) {
            this.museBirthday = museBirthday;
        }

        public double getMuseIntegration() {
            return museIntegration;
        }

        public void setMuseIntegration(double museIntegration) {
            this.museIntegration = museIntegration;
        }

        public double getMuseTotalIntegration() {
            return museTotalIntegration;
        }

        public void setMuseTotalIntegration(double museTotalIntegration) {
            this.museTotalIntegration = museTotalIntegration;
        }

        public int getMuseSpendingTotalIntegration() {
            return museSpendingTotalIntegration;
        }

        public void setMuseSpendingTotalIntegration(int museSpendingTotalIntegration) {
            this.museSpendingTotalIntegration = museSpendingTotalIntegration;
        }

        public double getMuseYearTotlIntegeration() {
            return museYearTotlIntegeration;
        }

        public void setMuseYearTotlIntegeration(double museYearTotlIntegeration) {
            this.museYearTotlIntegeration = museYearTotlIntegeration;
        }

        public int getMuseYearSpendingTotalIntegration() {
            return museYearSpendingTotalIntegration;
        }

        public void setMuseYearSpendingTotalIntegration(int museYearSpendingTotalIntegration) {
            this.museYearSpendingTotalIntegration = museYearSpendingTotalIntegration;
        }

        public int getMuseLevelId() {
            return museLevelId;
        }

        public void setMuseLevelId(int museLevelId) {
            this.museLevelId = museLevelId;
        }

        /**
         * Returns null when no level object was set, even if museLevelId holds a nonzero id.
         */
        public MallMemberLevelEntity getMallMemberLevel() {
            return mallMemberLevel;
        }

        public void setMallMemberLevel(MallMemberLevelEntity mallMemberLevel) {
            this.mallMemberLevel = mallMemberLevel;
        }

        /**
         * A field declared mid-class. Its position has no effect on initialisation order here
         * because it has no initializer, so it starts null.
         */
        private MallMemberLevelEntity mallMemberLevel;
        /**
         * Registration date kept as a plain string with no format enforced, like the other date
         * fields in this file.
         */
        private String museRegisterDate;

        public String getMuseRegisterDate() {
            return museRegisterDate;
        }

        public void setMuseRegisterDate(String museRegisterDate) {
            this.museRegisterDate = museRegisterDate;
        }

        public SysUserEntity getSysUser() {
            return sysUser;
        }

        public void setSysUser(SysUserEntity sysUser) {
            this.sysUser = sysUser;
        }

        public int getMuseUsingInte() {
            return museUsingInte;
        }

        public void setMuseUsingInte(int museUsingInte) {
            this.museUsingInte = museUsingInte;
        }

        /**
         * Declared to return Object although the field and the setter are String. Callers must
         * cast to String to call string methods. The cast cannot fail, because only a String or
         * null can be stored.
         */
        public Object getMuseRank() {
            return museRank;
        }

        public void setMuseRank(String museRank) {
            this.museRank = museRank;
        }

        public String getMuseErpId() {
            return museErpId;
        }

        public void setMuseErpId(String museErpId) {
            this.museErpId = museErpId;
        }

        public String getMuseErpCardNo() {
            return museErpCardNo;
        }

        public void setMuseErpCardNo(String museErpCardNo) {
            this.museErpCardNo = museErpCardNo;
        }

        /**
         * Same as getMuseRank: the stored value is a String or null but is returned as Object, so
         * a cast is needed.
         */
        public Object getMuseRecoId() {
            return museRecoId;
        }

        public void setMuseRecoId(String museRecoId) {
            this.museRecoId = museRecoId;
        }

        public String getMuseRecoPath() {
            return museRecoPath;
        }

        public void setMuseRecoPath(String museRecoPath) {
            this.museRecoPath = museRecoPath;
        }

        public String getMuseCode() {
            return museCode;
        }

        public void setMuseCode(String museCode) {
            this.museCode = museCode;
        }

        /**
         * Returns the stored double unchanged. No rounding or currency scaling is applied here.
         */
        public double getMuseTotalPrice() {
            return museTotalPrice;
        }

        public void setMuseTotalPrice(double museTotalPrice) {
            this.museTotalPrice = museTotalPrice;
        }

        /**
         * Returns the String flag as Object. Any comparison with a literal must use equals after a
         * cast or on the Object itself, not a numeric check.
         */
        public Object getMusePermanentFlag() {
            return musePermanentFlag;
        }

        public void setMusePermanentFlag(String musePermanentFlag) {
            this.musePermanentFlag = musePermanentFlag;
        }

        /**
         * Account data for the member. Several fields (full name, email, both mobile numbers,
         * family phone, ID card, remark) are typed Object and their setters take Object. Any value
         * type can therefore be stored, and callers must check the runtime type before casting.
         */
        public static class SysUserEntity {
            private int suseId;
            private String suseLoginName;
            private String susePassword;
            private Object suseFullName;
            private int suseGenderId;
            /**
             * Independent of suseGenderId. Updating the id does not replace this object, and a
             * caller that changes one must change the other itself to keep them consistent.
             */
            private GenderEntity gender;
            private int suseType;
            private Object suseEmail;
            private Object suseFamilyTel;
            private Object suseMobileTel1;
            private Object suseMobileTel2;
            private Object suseIdCard;
            private String suseContactAddr;
            /**
             * An int flag with no range check. Any int is accepted, and 0 is also what an unset
             * value reads as. The same holds for suseIsDelete and suseType.
             */
            private int suseIsEnable;
            private Object suseRemark;
            private int suseAvatarId;
            /**
             * Sits beside suseAvatarId with no link between them. The object may be null while the
             * id is nonzero, or the reverse.
             */
            private AvatarImageEntity avatarImage;
            private int suseIsDelete;
            private String suseUpdateDate;
            /**
             * A separate field from SyseducationEntity.seduId, and the capitalisation differs
             * (seduID here, seduId there). Setting syseducation does not update this id.
             */
            private int seduID;
            private String suseCreateDate;
            private SyseducationEntity syseducation;

            public int getSuseId() {
                return suseId;
            }

            public void setSuseId(int suseId) {
                this.suseId = suseId;
            }

            public String getSuseLoginName() {
                return suseLoginName;
            }

            public void setSuseLoginName(String suseLoginName) {
                this.suseLoginName = suseLoginName;
            }

            public String getSusePassword() {
                return susePassword;
            }

            /**
             * Stores the given string as is. getSusePassword hands back the same reference without
             * any transformation.
             */
            public void setSusePassword(String susePassword) {
                this.susePassword = susePassword;
            }

            public Object getSuseFullName() {
                return suseFullName;
            }

            /**
             * Accepts any Object, so a non-String value set here is returned unchanged by
             * getSuseFullName. Callers should not assume String.
             */
            public void setSuseFullName(Object suseFullName) {
                this.suseFullName = suseFullName;
            }

            public int getSuseGenderId() {
                return suseGenderId;
            }

            public void setSuseGenderId(int suseGenderId) {
                this.suseGenderId = suseGenderId;
            }

            public GenderEntity getGender() {
                return gender;
            }

            public void setGender(GenderEntity gender) {
                this.gender = gender;
            }

            public int getSuseType() {
                return suseType;
            }

            public void setSuseType(int suseType) {
                this.suseType = suseType;
            }

            public Object getSuseEmail() {
                return suseEmail;
            }

            /**
             * Like the other Object-typed contact setters, no type or format check is done. A
             * number, a string or null is all kept as given.
             */
            public void setSuseEmail(Object suseEmail) {
                this.suseEmail = suseEmail;
            }

            public Object getSuseFamilyTel() {
                return suseFamilyTel;
            }

            public void setSuseFamilyTel(Object suseFamilyTel) {
                this.suseFamilyTel = suseFamilyTel;
            }

            public Object getSuseMobileTel1() {
                return suseMobileTel1;
            }

            public void setSuseMobileTel1(Object suseMobileTel1) {
                this.suseMobileTel1 = suseMobileTel1;
            }

            public Object getSuseMobileTel2() {
                return suseMobileTel2;
            }

            public void setSuseMobileTel2(Object suseMobileTel2) {
                this.suseMobileTel2 = suseMobileTel2;
            }

            public Object getSuseIdCard() {
                return suseIdCard;
            }

            public void setSuseIdCard(Object suseIdCard) {
                this.suseIdCard = suseIdCard;
            }

            public String getSuseContactAddr() {
                return suseContactAddr;
            }

            /**
             * The contact address is a String, unlike the Object-typed phone and email fields next
             * to it, so no cast is needed when reading it.
             */
            public void setSuseContactAddr(String suseContactAddr) {
                this.suseContactAddr = suseContactAddr;
            }

            public int getSuseIsEnable() {
                return suseIsEnable;
            }

            public void setSuseIsEnable(int suseIsEnable) {
                this.suseIsEnable = suseIsEnable;
            }

            public Object getSuseRemark() {
                return suseRemark;
            }

            public void setSuseRemark(Object suseRemark) {
                this.suseRemark = suseRemark;
            }

            public int getSuseAvatarId() {
                return suseAvatarId;
            }

            public void setSuseAvatarId(int suseAvatarId) {
                this.suseAvatarId = suseAvatarId;
            }

            public AvatarImageEntity getAvatarImage() {
                return avatarImage;
            }

            public void setAvatarImage(AvatarImageEntity avatarImage) {
                this.avatarImage = avatarImage;
            }

            public int getSuseIsDelete() {
                return suseIsDelete;
            }

            public void setSuseIsDelete(int suseIsDelete) {
                this.suseIsDelete = suseIsDelete;
            }

            public String getSuseUpdateDate() {
                return suseUpdateDate;
            }

            public void setSuseUpdateDate(String suseUpdateDate) {
                this.suseUpdateDate = suseUpdateDate;
            }

            public int getSeduID() {
                return seduID;
            }

            public void setSeduID(int seduID) {
                this.seduID = seduID;
            }

            public String getSuseCreateDate() {
                return suseCreateDate;
            }

            public void setSuseCreateDate(String suseCreateDate) {
                this.suseCreateDate = suseCreateDate;
            }

            public SyseducationEntity getSyseducation() {
                return syseducation;
            }

            public void setSyseducation(SyseducationEntity syseducation) {
                this.syseducation = syseducation;
            }

            /**
             * Gender lookup triple of id, name and code. The three values are stored
             * independently, and no mapping between code and name is performed.
             */
            public static class GenderEntity {
                private int sgenId;
                private String sgenName;
                private String sgenCode;

                public int getSgenId() {
                    return sgenId;
                }

                public void setSgenId(int sgenId) {
                    this.sgenId = sgenId;
                }

                public String getSgenName() {
                    return sgenName;
                }

                public void setSgenName(String sgenName) {
                    this.sgenName = sgenName;
                }

                public String getSgenCode() {
                    return sgenCode;
                }

                public void setSgenCode(String sgenCode) {
                    this.sgenCode = sgenCode;
                }
            }

            /**
             * Has the same four fields as SysImageEntity under MallMemberLevelEntity, but the two
             * are distinct, unrelated types. One cannot be assigned to the other, and copying
             * between them must go field by field.
             */
            public static class AvatarImageEntity {
                private int simaId;
                private String simaImagUri;
                private int simaType;
                private String simaCreateDate;

                public int getSimaId() {
                    return simaId;
                }

                public void setSimaId(int simaId) {
                    this.simaId = simaId;
                }

                /**
                 * The image location is kept as a plain string. It is not resolved, joined with a
                 * base path or checked here.
                 */
                public String getSimaImagUri() {
                    return simaImagUri;
                }

                public void setSimaImagUri(String simaImagUri) {
                    this.simaImagUri = simaImagUri;
                }

                public int getSimaType() {
                    return simaType;
                }

                public void setSimaType(int simaType) {
                    this.simaType = simaType;
                }

                public String getSimaCreateDate() {
                    return simaCreateDate;
                }

                public void setSimaCreateDate(String simaCreateDate) {
                    this.simaCreateDate = simaCreateDate;
                }
            }

            /**
             * Education record with id, name and code. Its seduId is separate from the owning
             * user's seduID field.
             */
            public static class SyseducationEntity {
                private int seduId;
                private String seduName;
                private String seduCode;

                public int getSeduId() {
                    return seduId;
                }

                public void setSeduId(int seduId) {
                    this.seduId = seduId;
                }

                public String getSeduName() {
                    return seduName;
                }

                public void setSeduName(String seduName) {
                    this.seduName = seduName;
                }

                public String getSeduCode() {
                    return seduCode;
                }

                public void setSeduCode(String seduCode) {
                    this.seduCode = seduCode;
                }
            }
        }

        /**
         * A membership level with an integration range, an icon and a price. No check is made that
         * the beginning bound is at most the end bound, or that the icon id matches sysImage.
         */
        public static class MallMemberLevelEntity {
            private int mmleid;
            private String mmelname;
            private String mmelcode;
            private String mmelCreateDate;
            private String mmelUpdateDate;
            private String mmelRemark;
            private int mmelIsDisable;
            /**
             * The integration bounds are ints, while the member's integration totals are doubles.
             * Deciding which level a value such as 1500.5 belongs to (for example a range of 1000
             * to 1999) is left to the caller, including whether the end is inclusive.
             */
            private int mmlebeginIntegration;
            private int mmlEndIntegration;
            private int mmleIconId;
            /**
             * Held alongside mmleIconId with no link between them. Either may be set without the
             * other.
             */
            private SysImageEntity sysImage;
            /**
             * The level price is an int, so it cannot hold fractional amounts. Any fraction passed
             * through a cast from double is lost.
             */
            private int mmlePrice;

            public int getMmleid() {
                return mmleid;
            }

            public void setMmleid(int mmleid) {
                this.mmleid = mmleid;
            }

            public String getMmelname() {
                return mmelname;
            }

            public void setMmelname(String mmelname) {
                this.mmelname = mmelname;
            }

            public String getMmelcode() {
                return mmelcode;
            }

            public void setMmelcode(String mmelcode) {
                this.mmelcode = mmelcode;
            }

            /**
             * Declared to return Object while the field and setter are String. As with the
             * ResultEntity getters, a cast is needed to use it as a String.
             */
            public Object getMmelCreateDate() {
                return mmelCreateDate;
            }

            public void setMmelCreateDate(String mmelCreateDate) {
                this.mmelCreateDate = mmelCreateDate;
            }

            public String getMmelUpdateDate() {
                return mmelUpdateDate;
            }

            public void setMmelUpdateDate(String mmelUpdateDate) {
                this.mmelUpdateDate = mmelUpdateDate;
            }

            public String getMmelRemark() {
                return mmelRemark;
            }

            public void setMmelRemark(String mmelRemark) {
                this.mmelRemark = mmelRemark;
            }

            /**
             * Returns the int flag exactly as stored. No values are enforced, and an unset flag
             * reads as 0.
             */
            public int getMmelIsDisable() {
                return mmelIsDisable;
            }

            public void setMmelIsDisable(int mmelIsDisable) {
                this.mmelIsDisable = mmelIsDisable;
            }

            public int getMmlebeginIntegration() {
                return mmlebeginIntegration;
            }

            public void setMmlebeginIntegration(int mmlebeginIntegration) {
                this.mmlebeginIntegration = mmlebeginIntegration;
            }

            public int getMmlEndIntegration() {
                return mmlEndIntegration;
            }

            public void setMmlEndIntegration(int mmlEndIntegration) {
                this.mmlEndIntegration = mmlEndIntegration;
            }

            public int getMmleIconId() {
                return mmleIconId;
            }

            public void setMmleIconId(int mmleIconId) {
                this.mmleIconId = mmleIconId;
            }

            public SysImageEntity getSysImage() {
                return sysImage;
            }

            public void setSysImage(SysImageEntity sysImage) {
                this.sysImage = sysImage;
            }

            public int getMmlePrice() {
                return mmlePrice;
            }

            public void setMmlePrice(int mmlePrice) {
                this.mmlePrice = mmlePrice;
            }

            /**
             * The image record for a level icon. It is structurally identical to AvatarImageEntity
             * but is a separate nested type, so code handling both needs two paths or a copy.
             */
            public static class SysImageEntity {
                private int simaId;
                private String simaImagUri;
                private int simaType;
                private String simaCreateDate;

                public int getSimaId() {
                    return simaId;
                }

                public void setSimaId(int simaId) {
                    this.simaId = simaId;
                }

                public String getSimaImagUri() {
                    return simaImagUri;
                }

                public void setSimaImagUri(String simaImagUri) {
                    this.simaImagUri = simaImagUri;
                }

                /**
                 * simaType is a plain int with no enumeration behind it in this class. Any value
                 * set is returned.
                 */
                public int getSimaType() {
                    return simaType;
                }

                public void setSimaType(int simaType) {
                    this.simaType = simaType;
                }

                /**
                 * Creation date as an unparsed string. An empty or malformed value is returned
                 * exactly as it was set.
                 */
                public String getSimaCreateDate() {
                    return simaCreateDate;
                }

                public void setSimaCreateDate(String simaCreateDate) {
                    this.simaCreateDate = simaCreateDate;
                }
            }
        }
    }
}

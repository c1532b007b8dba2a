/*
 * Holds a state flag, a message and one ValueBean describing a single resource record:
 * identifiers, names, location, classification, building data and a set of descriptive strings.
 * Most getters return their stored field unchanged. getLatin, getBranch, getGenus,
 * getPlaceOfOrigin and getHabit instead turn null into an empty string, so only those five can
 * never return null. Setters store their argument without any check, and fields are declared in
 * several places between the accessors, which does not affect behaviour.
 */
package com.example.shimaostaff.bean;

public class ResourceDetailBean {

    /**
     * False until set, the same default that applies to enabledFlag and isDeleted inside
     * ValueBean.
     */
    private boolean state;
    private String message;
    /**
     * Null until setValue is called, so reading any resource attribute needs a null check on
     * getValue() first.
     */
    private ValueBean value;

    /**
     * Returns the raw flag and does not consider whether value is null.
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Static nested class that holds no reference to an outer ResourceDetailBean.
     */
    public static class ValueBean {

        /**
         * basicDbh starts a set of paired fields: basicDbh/basicDbhValue,
         * basicCanopyDiameter/basicCanopyDiameterValue, basicHeightRange/basicHeightRangeValue,
         * spaceName/spaceNameValue and spaceType/spaceTypeValue. Each half has its own setter, and
         * no rule keeps the two halves consistent.
         */
        private String basicDbh;
        private String basicBrand;
        private String resourceLocationType;
        /**
         * rowTime and rowVersion are longs that read as 0 when never set. Nothing here increments
         * rowVersion or updates rowTime; they change only through their setters.
         */
        private long rowTime;
        private String systemId;
        private String basicHeightRange;
        private String basicCanopyDiameterValue;
        private String basicDbhValue;
        private String id;
        /**
         * enabledFlag and isDeleted are independent booleans that both default to false, and a
         * record can hold both as true at once.
         */
        private boolean enabledFlag;
        private boolean isDeleted;
        private String basicHeightRangeValue;
        private String basicImportanceDegree;
        private String subsystemId;
        private String spaceNameValue;
        private String resourceCode;
        private long rowVersion;
        private String basicCanopyDiameter;
        private String resourceName;
        private String specificLocation;
        private String basicSpecificationType;
        private String projectId;
        private String projectName;
        private String basicRemark;
        private String subsystemName;
        private String massifName;
        private String categoryName;
        private String massifId;
        private String resourceNameKey;
        private String resourceType;
        private String spaceTypeValue;
        /**
         * For latin, branch, genus, placeOfOrigin and habit, the empty-string substitution happens
         * only on read. After setLatin(null), for example, the field itself still holds null.
         */
        private String latin;
        private String branch;
        private String genus;
        private String placeOfOrigin;
        private String categoryId;
        private String habit;

        private String buildingNumber;
        private String buildingUnitNumber;
        /**
         * buildingFloor and basicNumber are ints defaulting to 0, so a missing value and a stored
         * 0 look the same. The String building fields next to them default to null instead.
         */
        private int buildingFloor;
        private String spaceName;
        private String resourceProfessional;
        private int basicNumber;

        /**
         * Declared before its field resourceClassificationValue. Java resolves instance fields
         * across the whole class body, so the order is harmless.
         */
        public String getResourceClassificationValue() {
            return resourceClassificationValue;
        }

        public void setResourceClassificationValue(String resourceClassificationValue) {
            this.resourceClassificationValue = resourceClassificationValue;
        }

        private String resourceClassificationValue;
        private String resourceLocationTypeValue;

        public String getResourceProfessionalValue() {
            return resourceProfessionalValue;
        }

        public void setResourceProfessionalValue(String resourceProfessionalValue) {
            this.resourceProfessionalValue = resourceProfessionalValue;
        }

        private String resourceProfessionalValue;
        /**
         * resourceClassificationPath is a single String, and this class neither splits nor parses
         * it.
         */
        private String resourceClassificationPath;
        private String spaceType;

        public String getResourceClassification() {
            return resourceClassification;
        }

        public void setResourceClassification(String resourceClassification) {
            this.resourceClassification = resourceClassification;
        }

        private String resourceClassification;

        public String getResourceSequentialCode() {
            return resourceSequentialCode;
        }

        public void setResourceSequentialCode(String resourceSequentialCode) {
            this.resourceSequentialCode = resourceSequentialCode;
        }

        /**
         * resourceSequentialCode is stored as given, and this class does no numbering or
         * incrementing of it.
         */
        private String resourceSequentialCode;

        public String getSpaceType() {
            return spaceType;
        }

        public void setSpaceType(String spaceType) {
            this.spaceType = spaceType;
        }
        public String getResourceClassificationPath() {
            return resourceClassificationPath;
        }

        public void setResourceClassificationPath(String resourceClassificationPath) {
            this.resourceClassificationPath = resourceClassificationPath;
        }

        public String getResourceLocationTypeValue() {
            return resourceLocationTypeValue;
        }

        public void setResourceLocationTypeValue(String resourceLocationTypeValue) {
            this.resourceLocationTypeValue = resourceLocationTypeValue;
        }

        public boolean isEnabledFlag() {
            return enabledFlag;
        }

        public void setEnabledFlag(boolean enabledFlag) {
            this.enabledFlag = enabledFlag;
        }

        public String getMassifName() {
            return massifName;
        }

        public void setMassifName(String massifName) {
            this.massifName = massifName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getBuildingUnitNumber() {
            return buildingUnitNumber;
        }

        public void setBuildingUnitNumber(String buildingUnitNumber) {
            this.buildingUnitNumber = buildingUnitNumber;
        }

        public int getBuildingFloor() {
            return buildingFloor;
        }

        public void setBuildingFloor(int buildingFloor) {
            this.buildingFloor = buildingFloor;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public String getResourceProfessional() {
            return resourceProfessional;
        }

        public void setResourceProfessional(String resourceProfessional) {
            this.resourceProfessional = resourceProfessional;
        }

        public String getBasicSpecificationType() {
            return basicSpecificationType;
        }

        public void setBasicSpecificationType(String basicSpecificationType) {
            this.basicSpecificationType = basicSpecificationType;
        }

        public String getMassifId() {
            return massifId;
        }

        public void setMassifId(String massifId) {
            this.massifId = massifId;
        }

        public String getResourceCode() {
            return resourceCode;
        }

        public void setResourceCode(String resourceCode) {
            this.resourceCode = resourceCode;
        }

        /**
         * Named isIsDeleted because the boolean accessor prefix is added to a field already called
         * isDeleted. Renaming it changes the public method name that other code calls.
         */
        public boolean isIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        /**
         * systemName is declared after its accessors and pairs with systemId, and neither value is
         * derived from the other.
         */
        private String systemName;

        public String getBasicImportanceDegree() {
            return basicImportanceDegree;
        }

        public void setBasicImportanceDegree(String basicImportanceDegree) {
            this.basicImportanceDegree = basicImportanceDegree;
        }

        public int getBasicNumber() {
            return basicNumber;
        }

        public void setBasicNumber(int basicNumber) {
            this.basicNumber = basicNumber;
        }

        public String getBuildingNumber() {
            return buildingNumber;
        }

        public void setBuildingNumber(String buildingNumber) {
            this.buildingNumber = buildingNumber;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBasicBrand() {
            return basicBrand;
        }

        public void setBasicBrand(String basicBrand) {
            this.basicBrand = basicBrand;
        }

        public String getResourceLocationType() {
            return resourceLocationType;
        }

        public void setResourceLocationType(String resourceLocationType) {
            this.resourceLocationType = resourceLocationType;
        }

        public long getRowTime() {
            return rowTime;
        }

        public void setRowTime(long rowTime) {
            this.rowTime = rowTime;
        }

        public String getSystemId() {
            return systemId;
        }

        public void setSystemId(String systemId) {
            this.systemId = systemId;
        }

        public String getSubsystemId() {
            return subsystemId;
        }

        public void setSubsystemId(String subsystemId) {
            this.subsystemId = subsystemId;
        }

        public long getRowVersion() {
            return rowVersion;
        }

        public void setRowVersion(long rowVersion) {
            this.rowVersion = rowVersion;
        }

        public String getSpaceNameValue() {
            return spaceNameValue;
        }

        public void setSpaceNameValue(String spaceNameValue) {
            this.spaceNameValue = spaceNameValue;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getSpecificLocation() {
            return specificLocation;
        }

        public void setSpecificLocation(String specificLocation) {
            this.specificLocation = specificLocation;
        }

        public String getBasicRemark() {
            return basicRemark;
        }

        public void setBasicRemark(String basicRemark) {
            this.basicRemark = basicRemark;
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

        public String getSubsystemName() {
            return subsystemName;
        }

        public void setSubsystemName(String subsystemName) {
            this.subsystemName = subsystemName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getResourceType() {
            return resourceType;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public String getSpaceTypeValue() {
            return spaceTypeValue;
        }

        public void setSpaceTypeValue(String spaceTypeValue) {
            this.spaceTypeValue = spaceTypeValue;
        }
        /**
         * Returns "" when latin is null, so callers can concatenate the result or call length() on
         * it without a null check. After setLatin(null), getLatin() gives "".
         */
        public String getLatin() {
            return latin==null?"":latin;
        }

        public void setLatin(String latin) {
            this.latin = latin;
        }

        /**
         * Same null-to-empty rule as getLatin, so a stored null and a stored empty string both
         * read back as "".
         */
        public String getBranch() {
            return branch==null?"":branch;
        }

        public void setBranch(String branch) {
            this.branch = branch;
        }

        /**
         * Null becomes "" only here on read; setGenus stores whatever it is given, null included.
         */
        public String getGenus() {
            return genus==null?"":genus;
        }

        public void setGenus(String genus) {
            this.genus = genus;
        }

        /**
         * Applies the same null-to-"" substitution as the other descriptive getters.
         */
        public String getPlaceOfOrigin() {
            return placeOfOrigin==null?"":placeOfOrigin;
        }

        public void setPlaceOfOrigin(String placeOfOrigin) {
            this.placeOfOrigin = placeOfOrigin;
        }

        /**
         * Last of the five getters that never return null.
         */
        public String getHabit() {
            return habit==null?"":habit;
        }

        public void setHabit(String habit) {
            this.habit = habit;
        }


        /**
         * basicMeasurementUnit is declared here and basicMeasurementUnitValue further down. Both
         * default to null, and their getters return null without substitution.
         */
        private String basicMeasurementUnit;

        public String getBasicCanopyDiameterValue() {
            return basicCanopyDiameterValue;
        }

        public void setBasicCanopyDiameterValue(String basicCanopyDiameterValue) {
            this.basicCanopyDiameterValue = basicCanopyDiameterValue;
        }

        public String getBasicHeightRangeValue() {
            return basicHeightRangeValue;
        }

        public void setBasicHeightRangeValue(String basicHeightRangeValue) {
            this.basicHeightRangeValue = basicHeightRangeValue;
        }

        public String getBasicMeasurementUnitValue() {
            return basicMeasurementUnitValue;
        }

        public void setBasicMeasurementUnitValue(String basicMeasurementUnitValue) {
            this.basicMeasurementUnitValue = basicMeasurementUnitValue;
        }

        private String basicMeasurementUnitValue;


        public String getBasicMeasurementUnit() {
            return basicMeasurementUnit;
        }

        public void setBasicMeasurementUnit(String basicMeasurementUnit) {
            this.basicMeasurementUnit = basicMeasurementUnit;
        }

        public String getResourceNameKey() {
            return resourceNameKey;
        }

        public void setResourceNameKey(String resourceNameKey) {
            this.resourceNameKey = resourceNameKey;
        }

        /**
         * Returns null when unset. Setting basicHeightRange leaves basicHeightRangeValue
         * unchanged, and the reverse holds too.
         */
        public String getBasicHeightRange() {
            return basicHeightRange;
        }

        public void setBasicHeightRange(String basicHeightRange) {
            this.basicHeightRange = basicHeightRange;
        }




        public String getBasicDbhValue() {
            return basicDbhValue;
        }

        public void setBasicDbhValue(String basicDbhValue) {
            this.basicDbhValue = basicDbhValue;
        }

        public String getBasicCanopyDiameter() {
            return basicCanopyDiameter;
        }

        public void setBasicCanopyDiameter(String basicCanopyDiameter) {
            this.basicCanopyDiameter = basicCanopyDiameter;
        }

        /**
         * Returns the stored value or null, with no empty-string substitution.
         */
        public String getBasicDbh() {
            return basicDbh;
        }

        public void setBasicDbh(String basicDbh) {
            this.basicDbh = basicDbh;
        }
    }
}

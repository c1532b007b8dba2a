/*
 * Carries one page of equipment: page and total ints, both 0 by default, and a list of RowsBean
 * rows. Each row is a flat record of one item's descriptive, contact, date and money fields. Both
 * levels are plain get/set holders with no validation, so any field may be null and the order of
 * setter calls does not matter. The page class and RowsBean both implement Serializable. The whole
 * page serializes only if the list set into rows is a serializable list implementation.
 */
package com.example.shimaostaff.resourceConserve.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of equipment linked to a space resource: {page, total, rows}.
 */
public class EquipmentListBean implements Serializable {
    private int page;
    private int total;
    /**
     * Holds the exact list passed to setRows and is null until then, so code reading it has to
     * handle null as well as an empty list.
     */
    private List<RowsBean> rows;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        // Stores the caller's list itself, not a copy, so adding to that list later also changes
        // this page's rows.
        this.rows = rows;
    }

    /**
     * RowsBean is static, so rows can be created and serialized without an enclosing
     * EquipmentListBean. Every field is a String, including dates, counts and prices.
     */
    public static class RowsBean implements Serializable {
        private String id;
        private String equipmentCode;
        private String equipmentName;
        private String equipmentTypeName;
        private String areaName;
        private String spaceResourceName;
        private String spaceResourceLocation;
        /**
         * The bar code is kept apart from equipmentCode and id; nothing in this class links or
         * checks them against each other.
         */
        private String barCode;
        private String basicBrand;
        private String basicRemark;
        private String basicSpecificationType;
        private String specifications;
        private String manufacturer;
        /**
         * Phone numbers are plain strings with no format check, so leading zeros, spaces or
         * symbols are kept exactly as given.
         */
        private String manufacturerPhone;
        private String supplier;
        private String supplierPhone;
        private String maintenanceSupplier;
        private String maintenanceSupplierPhone;
        /**
         * Every date here is text, not a parsed date. Comparing or formatting one needs parsing
         * first, and a malformed value is stored without error.
         */
        private String manufactureDate;
        private String purchaseDate;
        private String installDate;
        private String operationDate;
        private String startDate;
        /**
         * startNumber is a String despite the name, so it keeps its text exactly and must be
         * parsed before any arithmetic.
         */
        private String startNumber;
        /**
         * Warranty and scrap periods are stored as text with no unit attached; this class does not
         * say whether they count days, months or years.
         */
        private String warrantyPeriod;
        private String scrapPeriod;
        /**
         * Prices are strings, so an amount such as "12.50" keeps its decimal text exactly and no
         * rounding happens here. Sums or comparisons need a numeric conversion first.
         */
        private String purchasePrice;
        private String estimatedResidualValue;
        /**
         * fixedAssets is a String, not a boolean, so whatever flag or label it carries is kept
         * verbatim.
         */
        private String fixedAssets;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getEquipmentCode() {
            return equipmentCode;
        }

        public void setEquipmentCode(String equipmentCode) {
            this.equipmentCode = equipmentCode;
        }

        public String getEquipmentName() {
            return equipmentName;
        }

        public void setEquipmentName(String equipmentName) {
            this.equipmentName = equipmentName;
        }

        public String getEquipmentTypeName() {
            return equipmentTypeName;
        }

        public void setEquipmentTypeName(String equipmentTypeName) {
            this.equipmentTypeName = equipmentTypeName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getSpaceResourceName() {
            return spaceResourceName;
        }

        public void setSpaceResourceName(String spaceResourceName) {
            this.spaceResourceName = spaceResourceName;
        }

        public String getSpaceResourceLocation() {
            return spaceResourceLocation;
        }

        public void setSpaceResourceLocation(String spaceResourceLocation) {
            this.spaceResourceLocation = spaceResourceLocation;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getBasicBrand() {
            return basicBrand;
        }

        public void setBasicBrand(String basicBrand) {
            this.basicBrand = basicBrand;
        }

        public String getBasicRemark() {
            return basicRemark;
        }

        public void setBasicRemark(String basicRemark) {
            this.basicRemark = basicRemark;
        }

        public String getBasicSpecificationType() {
            return basicSpecificationType;
        }

        public void setBasicSpecificationType(String basicSpecificationType) {
            this.basicSpecificationType = basicSpecificationType;
        }

        public String getSpecifications() {
            return specifications;
        }

        public void setSpecifications(String specifications) {
            this.specifications = specifications;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public String getManufacturerPhone() {
            return manufacturerPhone;
        }

        public void setManufacturerPhone(String manufacturerPhone) {
            this.manufacturerPhone = manufacturerPhone;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public String getSupplierPhone() {
            return supplierPhone;
        }

        public void setSupplierPhone(String supplierPhone) {
            this.supplierPhone = supplierPhone;
        }

        public String getMaintenanceSupplier() {
            return maintenanceSupplier;
        }

        public void setMaintenanceSupplier(String maintenanceSupplier) {
            this.maintenanceSupplier = maintenanceSupplier;
        }

        public String getMaintenanceSupplierPhone() {
            return maintenanceSupplierPhone;
        }

        public void setMaintenanceSupplierPhone(String maintenanceSupplierPhone) {
            this.maintenanceSupplierPhone = maintenanceSupplierPhone;
        }

        public String getManufactureDate() {
            return manufactureDate;
        }

        public void setManufactureDate(String manufactureDate) {
            this.manufactureDate = manufactureDate;
        }

        public String getPurchaseDate() {
            return purchaseDate;
        }

        public void setPurchaseDate(String purchaseDate) {
            this.purchaseDate = purchaseDate;
        }

        public String getInstallDate() {
            return installDate;
        }

        public void setInstallDate(String installDate) {
            this.installDate = installDate;
        }

        public String getOperationDate() {
            return operationDate;
        }

        public void setOperationDate(String operationDate) {
            this.operationDate = operationDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getStartNumber() {
            return startNumber;
        }

        public void setStartNumber(String startNumber) {
            this.startNumber = startNumber;
        }

        public String getWarrantyPeriod() {
            return warrantyPeriod;
        }

        public void setWarrantyPeriod(String warrantyPeriod) {
            this.warrantyPeriod = warrantyPeriod;
        }

        public String getScrapPeriod() {
            return scrapPeriod;
        }

        public void setScrapPeriod(String scrapPeriod) {
            this.scrapPeriod = scrapPeriod;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getEstimatedResidualValue() {
            return estimatedResidualValue;
        }

        public void setEstimatedResidualValue(String estimatedResidualValue) {
            this.estimatedResidualValue = estimatedResidualValue;
        }

        public String getFixedAssets() {
            return fixedAssets;
        }

        public void setFixedAssets(String fixedAssets) {
            this.fixedAssets = fixedAssets;
        }

    }
}

/*
 * Holds one patrol history record as a mutable bean whose reference fields start as null and
 * numeric fields as zero; callers read and write most fields directly, while the row-span flag can
 * only be set through setIsRowSpan.
 */
package com.example.shimaostaff.securityPatrol.bean

class SecurityPatrolHistroyModel {
    var assignTime: Any? = null
    var auditor: String? = null
    var auditorName: String? = null
    var completeTime: String? = null
    var createBy: Any? = null
    var createOrgId: Any? = null
    var createTime: String? = null
    var durMs = 0
    var files: String? = null
    var formDefId: Any? = null
    var formName: String? = null
    var id: String? = null
    var interpose = 0
    var opinion: String? = null
    var procDefId: String? = null
    var procInstId: String? = null
    var qualfiedNames: String? = null
    var qualfieds: String? = null
    var rowSpan = 0
    private var isIsRowSpan = false
    var status: String? = null
    var statusVal: String? = null
    var supInstId: String? = null
    var taskId: String? = null
    var taskKey: String? = null
    var taskName: String? = null
    var token: Any? = null
    var updateBy: Any? = null
    var updateTime: Any? = null
    /**
     * The parameter shadows the rowSpan property, so this assigns only the boolean flag and leaves
     * the rowSpan count unchanged.
     */
    fun setIsRowSpan(rowSpan: Boolean) {
        isIsRowSpan = rowSpan
    }
}

/*
 * Holds a required organization id and a nullable name.
 */
package com.vellarex.ibd.base.model.bean

data class Org(
    var orgId: String,
    var orgName: String?,
)

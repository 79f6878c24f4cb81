/*
 * A tenant's data source record, with Lombok getters and setters for every field; auth and
 * skipTenantFilter are held as strings, and the tests use Y for auth.
 */
package com.lc.ibps.saas.persistence.entity;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * A data source record of a tenant.
 */
@Getter
@Setter
public class SaasTenantDatasourcePo {
	private String id;
	private String tenantId;
	private String providerId;
	private String dsAlias;
	private String dsName;
	private String dsType;
	private String auth;
	private String skipTenantFilter;
	private String createBy;
	private Date createTime;
	private String updateBy;
	private Date updateTime;
}

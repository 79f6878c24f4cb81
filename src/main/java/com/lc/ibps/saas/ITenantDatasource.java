/*
 * Declares the lookup of a tenant's authorized datasources by tenant id.
 */
package com.lc.ibps.saas;

import com.lc.ibps.saas.persistence.entity.SaasTenantDatasourcePo;

import java.util.List;

public interface ITenantDatasource {

	
	/**
	 * 通过租户ID获取授权的数据源。
	 * @param tenantId 租户ID
	 * @return
	 */
	public List<SaasTenantDatasourcePo> findAuthDatasources(String tenantId);
}

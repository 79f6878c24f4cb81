/*
 * Turns authorized, active datasources into tenant datasource records, then copies stored
 * identity, flags and audit fields onto matching new records. transfer appends to the caller's
 * list; merge then updates allList entries in place, finding each counterpart through match by
 * tenant, provider and alias.
 */
package com.lc.ibps.saas;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.datasource.config.entity.DataSourceVo;
import com.lc.ibps.saas.persistence.entity.SaasTenantDatasourcePo;

import java.util.List;

public class DataSourceTransfer {

	/**
	 * 转换数据源为租户数据源。
	 * 
	 * @param result
	 * @param dataSourceVos
	 * @param tenantId
	 * @param serviceId
	 */
	public static void transfer(List<SaasTenantDatasourcePo> result, List<DataSourceVo> dataSourceVos, String tenantId, String serviceId) {
		// A datasource is skipped unless both isAuth and isActived are true.
		for (DataSourceVo dataSourceVo : dataSourceVos) {
			if(!dataSourceVo.isAuth()){
				continue;
			}
			if(!dataSourceVo.isActived()){
				continue;
			}
			SaasTenantDatasourcePo po = new SaasTenantDatasourcePo();
			
			po.setTenantId(tenantId);
			po.setProviderId(serviceId);
			po.setDsAlias(dataSourceVo.getAlias());
			
			po.setDsName(dataSourceVo.getName());
			po.setDsType(dataSourceVo.getDbType());
			
			// result is only appended to, never cleared, so repeated calls accumulate records.
			result.add(po);
		}
	}

	
	/**
	 * 将list中已有的数据融合到allList中。
	 * 
	 * @param allList
	 * @param list
	 */
	public static void merge(List<SaasTenantDatasourcePo> allList, List<SaasTenantDatasourcePo> list) {
		if(BeanUtils.isEmpty(list)){
			return;
		}
		for (SaasTenantDatasourcePo po : allList) {
			SaasTenantDatasourcePo matchPo = match(list, po.getTenantId(), po.getProviderId(), po.getDsAlias());
			if(BeanUtils.isNotEmpty(matchPo)){
				// Only id, auth, tenant-filter flag and audit fields are copied; alias, name and
				// type keep the freshly transferred values.
				po.setId(matchPo.getId());
				po.setAuth(matchPo.getAuth());
				po.setSkipTenantFilter(matchPo.getSkipTenantFilter());
				
				po.setCreateBy(matchPo.getCreateBy());
				po.setCreateTime(matchPo.getCreateTime());
				
				po.setUpdateBy(matchPo.getUpdateBy());
				po.setUpdateTime(matchPo.getUpdateTime());
			}
		}
		
	}
	
	public static SaasTenantDatasourcePo match(List<SaasTenantDatasourcePo> list, String tenantId, String providerId, String dsAlias){
		for (SaasTenantDatasourcePo po : list) {
			// equals is called on the arguments, so a null argument throws NullPointerException;
			// with duplicates, the first match wins.
			if(tenantId.equals(po.getTenantId()) && providerId.equals(po.getProviderId()) && dsAlias.equals(po.getDsAlias())){
				return po;
			}
		}
		
		return null;
	}
}

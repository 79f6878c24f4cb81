/*
 * Tests DataSourceTransfer: transfer is expected to keep only authorised, active sources as tenant
 * records, and merge to copy stored ids onto records with the same tenant, provider and alias.
 */
package com.lc.ibps.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lc.ibps.base.datasource.config.entity.DataSourceVo;
import com.lc.ibps.saas.persistence.entity.SaasTenantDatasourcePo;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DataSourceTransferTest {

	/**
	 * Names each source as its alias plus Name, so the mapped dsName can be checked.
	 */
	private static DataSourceVo source(String alias, boolean auth, boolean actived) {
		DataSourceVo vo = new DataSourceVo();
		vo.setAlias(alias);
		vo.setName(alias + "Name");
		vo.setDbType("mysql");
		vo.setAuth(auth);
		vo.setActived(actived);
		return vo;
	}

	/**
	 * A stored record for t1 and p1 with auth Y; callers change the tenant or provider to force
	 * mismatches.
	 */
	private static SaasTenantDatasourcePo record(String alias, String id) {
		SaasTenantDatasourcePo po = new SaasTenantDatasourcePo();
		po.setTenantId("t1");
		po.setProviderId("p1");
		po.setDsAlias(alias);
		po.setId(id);
		po.setAuth("Y");
		return po;
	}

	@Test
	public void transfer() {
		List<SaasTenantDatasourcePo> result = new ArrayList<>();
		// b is not authorised and c is inactive, so only a should remain.
		DataSourceTransfer.transfer(result, Arrays.asList(source("a", true, true), source("b", false, true), source("c", true, false)), "t1", "p1");
		assertEquals(1, result.size());
		SaasTenantDatasourcePo po = result.get(0);
		assertEquals(Arrays.asList("t1", "p1", "a", "aName", "mysql"), Arrays.asList(po.getTenantId(), po.getProviderId(), po.getDsAlias(), po.getDsName(), po.getDsType()));
	}

	@Test
	public void merge() {
		List<SaasTenantDatasourcePo> all = Arrays.asList(record("a", null), record("b", null));
		all.get(0).setAuth(null);
		SaasTenantDatasourcePo otherTenant = record("a", "7");
		otherTenant.setTenantId("t2");
		SaasTenantDatasourcePo otherProvider = record("a", "8");
		otherProvider.setProviderId("p2");
		// The mismatched ids 7 and 8 come before the matching 42; a's null auth should become Y,
		// and b, which has no stored record, keeps a null id.
		DataSourceTransfer.merge(all, Arrays.asList(otherTenant, otherProvider, record("a", "42")));
		assertEquals("42", all.get(0).getId());
		assertEquals("Y", all.get(0).getAuth());
		assertNull(all.get(1).getId());
		SaasTenantDatasourcePo untouched = record("a", null);
		// With no stored records, the id stays null.
		DataSourceTransfer.merge(Collections.singletonList(untouched), Collections.emptyList());
		assertNull(untouched.getId());
	}
}

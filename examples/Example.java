/*
 * Builds one authorised, active MySQL data source per command-line argument, turns them into
 * records for tenant t1 and provider p1, merges in the stored records, then prints each record's
 * alias, type and id.
 */
import com.lc.ibps.base.datasource.config.entity.DataSourceVo;
import com.lc.ibps.saas.DataSourceTransfer;
import com.lc.ibps.saas.ITenantDatasource;
import com.lc.ibps.saas.persistence.entity.SaasTenantDatasourcePo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Transfers one data source per argument for tenant t1 and merges in its stored record.
 */
public class Example {

	public static void main(String[] args) {
		List<DataSourceVo> sources = new ArrayList<>();
		for (String arg : args) {
			DataSourceVo vo = new DataSourceVo();
			vo.setAlias(arg);
			vo.setName(arg);
			vo.setDbType("mysql");
			vo.setAuth(true);
			vo.setActived(true);
			sources.add(vo);
		}
		// A lambda store that returns, for any tenant id, one record with provider p1, alias main
		// and id 42.
		ITenantDatasource stored = tenantId -> {
			SaasTenantDatasourcePo po = new SaasTenantDatasourcePo();
			po.setTenantId(tenantId);
			po.setProviderId("p1");
			po.setDsAlias("main");
			po.setId("42");
			return Collections.singletonList(po);
		};
		List<SaasTenantDatasourcePo> result = new ArrayList<>();
		DataSourceTransfer.transfer(result, sources, "t1", "p1");
		DataSourceTransfer.merge(result, stored.findAuthDatasources("t1"));
		for (SaasTenantDatasourcePo po : result) {
			System.out.println(po.getDsAlias() + " " + po.getDsType() + " id=" + po.getId());
		}
	}
}

/*
 * Data source settings; Lombok generates a getter and setter for each of the five fields.
 */
package com.lc.ibps.base.datasource.config.entity;

import lombok.Getter;
import lombok.Setter;

/**
 * Describes a data source.
 */
@Getter
@Setter
public class DataSourceVo {
	private String alias;
	private String name;
	private String dbType;
	private boolean auth;
	private boolean actived;
}

package com.evbelix.catstayhome;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.neoforged.fml.common.Mod;

/**
 * Common entry point of the CatStayHome mod.
 */
@Mod("catstayhome")
public class CatStayHome {
	public static final Logger LOGGER = LoggerFactory.getLogger(CatStayHome.class);
}

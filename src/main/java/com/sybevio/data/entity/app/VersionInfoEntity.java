package com.sybevio.data.entity.app;

import com.sybevio.domain.models.app.VersionInfo;

/**
 * Latest version number, same fields as VersionInfo
 */
public class VersionInfoEntity extends VersionInfo {
}

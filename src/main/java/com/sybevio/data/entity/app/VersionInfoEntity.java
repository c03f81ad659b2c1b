package com.sybevio.data.entity.app;

import com.sybevio.domain.models.app.VersionInfo;

/**
 * 最新版本号, 字段与 VersionInfo 相同
 */
public class VersionInfoEntity extends VersionInfo {
}

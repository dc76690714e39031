package com.lanlador.my.setting.update;

public class VersionEntity {
}

package test;

import xh.basic.BasicConf;

/**
 * 测试应用的基础库配置，init(Context)在TestApplication中调用
 */
public class TestConf extends BasicConf {
}

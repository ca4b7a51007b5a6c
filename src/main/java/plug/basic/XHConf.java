package plug.basic;

import xh.basic.BasicConf;

/**
 * 应用的基础库配置，init(Context)在Application中调用
 */
public class XHConf extends BasicConf {
}

/*
 * Calls a remote service by posting form-encoded fields to serverUrl and parsing the JSON reply.
 * The public request builds the fields: params (the JSON args as text), app_id, version and
 * service, plus token when set, and a timestamp and MD5 sign when md5Key and app_id are both set.
 * The private overload encodes and posts these over HttpURLConnection and returns the body text. A
 * top-level response field in the reply is unwrapped and parsed again. Failures surface as
 * exceptions with a message, which BusinessTask turns into error results.
 */
package com.evvovex.remoting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evvovex.util.StringUtil;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * SOA微服务代理类
 *
 */
@NBSInstrumented
public class SOAClient{
	
	/*
	 * 获取APP_ID
	 */
	public String getAppId() {
		return app_id;
	}
	
	/*
	 * 设置APP_ID
	 * app_id：APP_ID
	 */
	public void setAppId(String app_id) {
		this.app_id = app_id;
	}
	private String app_id=null;
	
	public String getVersion() {
		return version;
	}
	
	public void setVersion(String version) {
		this.version = version;
	}
	private String version=null;
	
	private String token=null;

	private String md5Key=null;

	/**
	 * Used for URL-encoding, for the request body bytes, for the declared charset and for the
	 * signing input.
	 */
	private final static String ENCODING = "utf-8";

	/*
	 * 获取token
	 */
	public String getToken() {
		return token;
	}
	
	/*
	 * 设置token
	 * token：token
	 */
	public void setToken(String token) {
		this.token = token;
	}

	public String getMd5Key(){
		return md5Key;
	}

	public void setMd5Key(String md5Key){
		this.md5Key = md5Key;
	}

    /*
     * 获取服务器地址
     */
    public String getServerUrl(){
        return this.serverUrl;
    }
    private String serverUrl;
    /*
     * 设置服务器地址
     * url：服务器地址
     */
    public void setServerUrl(String url){
        this.serverUrl = url;
    }
    /*
     * 调用远程服务
     * service：服务名称
     * params：请求参数
     */
    public JSONObject request(String service,JSONObject params) throws Exception{
    	// 设置请求参数，将JSON对象转字符串
    	String param = params.toString().replace("\r\n","");

		// HashMap iteration sets the order of fields in the body, which may differ from insertion
		// order.
		Map<String,String> p = new HashMap<String, String>();
		
		p.put("params", param);

		// URLEncoder.encode below needs non-null values, so app_id and version must be set before
		// any call.
		p.put("app_id", this.app_id);
		p.put("version", this.version);
		p.put("service", service);

		// 如果有 token，则附加 token 无论是否启用 md5 签名
		if (!StringUtil.isNull(token)){
			p.put("token", this.token);
		}

		// 如果启用签名检查
		if (this.md5Key != null) {
			// With md5Key set but app_id empty, the request is sent unsigned.
			if (!StringUtil.isNull(app_id)){
				// Seconds since the epoch: for example, 1234567 milliseconds becomes timestamp
				// 1234.
				String timestamp = String.valueOf(System.currentTimeMillis()/1000);
				String sign = sign(app_id, service, timestamp, param);
				p.put("timestamp", timestamp);
				p.put("sign", sign);
			}
		}

		// 执行远程调用
    	String response = request(p);
    	
    	if (response == null){
    		throw new Exception("返回数据错误");
    	}
    	
    	// verifyReturn unwraps a response field, so a reply shaped as {"response":"{...}"} yields
    	// the inner object; a reply without that field is returned as parsed.
    	return verifyReturn(JSON.parseObject(response));
    }
    
    /*
     * 验证响应数据
     */
    private JSONObject verifyReturn(JSONObject jo)throws Exception{
    	if (jo.containsKey("response")){
    		return JSON.parseObject(jo.getString("response"));
    	}
    	return jo;
    }
    
    /*
     * 发起服务请求并接收响应
     * p：请求参数
     */
    private String request(Map<String,String> p) throws Exception{
        StringBuffer params = new StringBuffer();  //设置请求参数
        for (Map.Entry<String, String> entry : p.entrySet()) {
            params.append(entry.getKey());
            params.append("=");
            params.append(URLEncoder.encode(entry.getValue(), ENCODING));
            params.append("&");
        }
        // Drops the trailing separator, turning a=1&b=2& into a=1&b=2; an empty map leaves an
        // empty body.
        if (params.lastIndexOf("&") != -1)
        	params.deleteCharAt(params.lastIndexOf("&"));

        HttpURLConnection urlConnection = null;
		OutputStream out = null;
		byte[] data;
		InputStream in = null;
		BufferedReader reader = null;
		
		URL url = new URL(serverUrl);
		try{
			// The connection is passed through the instrumentation wrapper before use.
			urlConnection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
			urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + ENCODING);
	        urlConnection.setRequestProperty("Accept-Charset", ENCODING);
	        urlConnection.setRequestMethod(METHOD_POST);
	        // Connect and read limits are 60 seconds each; a timeout surfaces as
	        // SocketTimeoutException, which is rewritten below.
	        urlConnection.setConnectTimeout(60000);
	        urlConnection.setReadTimeout(60000);
	        urlConnection.setUseCaches(false);

	        data = params.toString().getBytes(ENCODING);
            // Content length is the byte count of the encoded body, not its character count.
            urlConnection.addRequestProperty("Content-length", Integer.toString(data.length));

			// 连接
			urlConnection.connect();
			try{
				out = urlConnection.getOutputStream();
				out.write(data);
			}finally{
				if (out != null){
					out.close();
					out = null;
				}
			}
			
			//发送请求，得到响应
			int responseCode = urlConnection.getResponseCode();
			// Status 500 and every other non-200 status end in the same exception message.
			if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR){
				throw new Exception("服务器连接异常，请稍后再试");				
			}
			if (responseCode != HttpURLConnection.HTTP_OK){
				throw new Exception("服务器连接异常，请稍后再试");
			}
			try{
				// 读取响应
				try{
					in = urlConnection.getInputStream();
				}catch(Exception e){
					in = urlConnection.getErrorStream();
				}
				
				// getInputStream is tried first and the error stream is the fallback; a null
				// stream makes this return null, which the public request turns into an exception.
				if (in == null){
					// 无返回数据
					return null;
				}
			    reader = new BufferedReader(new InputStreamReader(in));   
				StringBuffer response = new StringBuffer();
				// 读取数据
		        String line = null;
		        // readLine strips line breaks, so a multi-line body is joined into one line before
		        // JSON parsing.
		        while((line = reader.readLine()) != null){   
		           response.append(line);   
		        }		        
		        reader.close();
		        return response.toString();
			}finally{
				if (in != null){
					in.close();
					in = null;
				}
			}
		}catch(Exception ex){
			// Only timeouts get a replaced message; other exceptions, including the status ones
			// above, pass through unchanged.
			if (ex instanceof SocketTimeoutException){
				throw new Exception("连接超时或网络请求失败");
			}
			else{
				throw ex;
			}
		}finally{
			// disconnect runs on every path, after the streams have been closed.
			if (urlConnection != null){
				// 释放资源
				urlConnection.disconnect();
				urlConnection = null;
			}
		}
    }
        
	/*
	 * 签名
	 * app_id：APP_ID
	 * service：服务名称
	 * timestamp：时间戳
	 * params：请求参数
	 */
	private String sign(String app_id,String service,String timestamp,String params) throws Exception{
		// The signing input is app_id, timestamp, version, service and params joined in that
		// order, with md5Key appended before hashing. For app a, time 1, version v, service s and
		// params {}, the input is a1vs{} followed by the key; a null version adds the text null.
		String content = app_id+timestamp+version+service+params;
		// Signing requires a non-empty token; without one, the whole request fails with this
		// exception.
		if (StringUtil.isNull(token)){
			throw new Exception("找不到token");
		}
    	
		//生成签名
		MessageDigest md = MessageDigest.getInstance("MD5");
		byte[] b = md.digest((content+md5Key).getBytes(ENCODING));
		// The 16-byte MD5 digest is converted to the sign string by StringUtil.byte2hex.
		return StringUtil.byte2hex(b);		
	}
	
	public static final String METHOD_POST = "POST";
	
	public static final String STATUS_ERR = "error";
	
	/**
	 * BusinessTask compares against this with equals, so the server's status must match exactly,
	 * case included.
	 */
	public static final String STATUS_OK = "OK";
	
	public static final String ERR_MESSAGE = "message";
}

/*
 * Hosts the cocos2d-x game activity and links Lua script requests to payment, push and analytics
 * services. onCreate fills static state that the static pay method and the back-key handler later
 * read: the SIM-derived operator code, the activity instance and the payment platform. For that
 * reason pay must not run before onCreate has finished. pay maps a numeric item id and the
 * operator code to a pay point string and a price, hands them to PayPlatform, and reports
 * "success" or "fail" back to a Lua function on the GL thread. The back key opens an exit prompt
 * chosen by operator code, and confirming it ends the process with System.exit.
 */
package com.ralrinor.mario;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.dataeye.DCAgent;
import com.ralrinor.mario.lua.Lua;
import com.ralrinor.mario.pay.PayListener;
import com.ralrinor.mario.pay.PayPlatform;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.utils.PSNative;
import org.cocos2dx.utils.PSNetwork;

public class Mario extends Cocos2dxActivity {
	
	/**
	 * Assigned in onCreate; pay and onKeyDown use it as the context for the payment call, toasts,
	 * dialogs and thread hops.
	 */
	private static Cocos2dxActivity s_instance;
	
	/**
	 * Operator code from Lua.checkSIM. pay has branches for 1, 2 and 3, and onKeyDown treats 2
	 * specially. Any other value, including the initial 0, makes pay keep its defaults.
	 */
	public static int operatorLuaID = 0;
	
	/**
	 * Created and initialised in onCreate; a pay call before the first onCreate would dereference
	 * null here and throw NullPointerException.
	 */
	public static PayPlatform payPlatform;
	
	public static String s_cover = "";
	
	static {
        // Loads the native library named game when the class is first loaded, before any instance
        // or onCreate code runs.
        System.loadLibrary("game");
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		
		// The Lua helper is built with this activity before its static checkSIM is called; the
		// instance is not stored in this class.
		new Lua(this, this);
		
		// 根据SIM卡判断运营商
		operatorLuaID = Lua.checkSIM();

		PSNative.init(this);
		PSNetwork.init(this);
		
		JPushInterface.init(this);
		
		keepScreenOn(); 
		
		// Set only after the SDK setup above, while payPlatform is still unset until the next
		// lines; pay relies on both being non-null.
		s_instance = this;
		
		payPlatform = new PayPlatform();
		payPlatform.init(this);

	}
	
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent intent) {
		// Only delegates to the superclass; no request code is handled here.
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests an RGB 5-6-5 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
		// stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		
		return glSurfaceView;
	}
	 
	private void keepScreenOn() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
    /**
     * Forwards resume to DCAgent and JPush after the engine resumes; onPause makes the matching
     * calls so each service receives paired events.
     */
    protected void onResume() {
    	super.onResume();
    	DCAgent.onResume(this);
    	JPushInterface.onResume(this);
    }
      
    protected void onPause() {
        super.onPause();
        DCAgent.onPause(this);
        JPushInterface.onPause(this);
    }

    
    
    /**
     * Called with a Lua callback id and the item id as a decimal string; parseInt throws
     * NumberFormatException for a non-numeric id. The branch for the index and operatorLuaID
     * overwrites the defaults. Any index outside 1 to 12, any operator code outside 1 to 3, the
     * empty operator 3 branches at indexes 8 to 12 and the empty operator 2 branch at 12 all keep
     * them.
     */
    public static void pay(final int luaFunctionId, String id) {

    	int index = Integer.parseInt(id);
    	// These defaults equal the index 1, operator 1 entry, so every unmatched case is charged
    	// as that item with price 30.
    	String payPointString = "30000895304101";//支付点
		double payPrice = 30;//商品价格
		
		
		if (index == 1) {
			if (operatorLuaID == 1) {
				System.out.print("===========3000金币============" + id);
				payPointString = "30000895304101";//支付点
				payPrice = 30;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("===========3000金币============" + id);
				payPointString = "5168922";//支付点
				payPrice = 30;
			}else if (operatorLuaID == 3) {
				payPointString = "021";//支付点
				payPrice = 1500;
			}
		}else if (index == 2) {
			// Example: index 2 with operator 1 sends "30000895304102" and 12, while operator 3
			// sends "014" and 600; operator 3 uses larger price values throughout.
			if (operatorLuaID == 1) {
				System.out.print("============1200金币============" + id);
				payPointString = "30000895304102";//支付点
				payPrice = 12;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("===========1200金币============" + id);
				payPointString = "5168923";//支付点
				payPrice = 12;
			}else if (operatorLuaID == 3) {
				payPointString = "014";//支付点
				payPrice = 600;
			}
		}else if (index == 3) {
			if (operatorLuaID == 1) {
				System.out.print("fuck===3====600金币==========" + id);
				payPointString = "30000895304103";//支付点
				payPrice = 6;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("fuck===3====600金币==========" + id);
				payPointString = "5168924";//支付点
				payPrice = 6;//商品价格
			}else if (operatorLuaID == 3) {
				payPointString = "022";//支付点
				payPrice = 200;
			}
		}else if (index == 4) {
			if (operatorLuaID == 1) {
				System.out.print("fuck===4======300钻石========" + id);
				payPointString = "30000895304104";//支付点
				payPrice = 30;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("fuck===4======300钻石========" + id);
				payPointString = "5168925";//支付点
				payPrice = 30;//商品价格
			}else if (operatorLuaID == 3) {
				payPointString = "023";//支付点
				payPrice = 1500;
			}
		}else if (index == 5) {
			if (operatorLuaID == 1) {
				System.out.print("fuck===5======120钻石========" + id);
				payPointString = "30000895304105";//支付点
				payPrice = 12;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("fuck===4======120钻石========" + id);
				payPointString = "5168926";//支付点
				payPrice = 12;//商品价格
			}else if (operatorLuaID == 3) {
				payPointString = "017";//支付点
				payPrice = 600;
			}
		}else if (index == 6) {
			if (operatorLuaID == 1) {
				System.out.print("fuck===6=======60钻石=======" + id);
				payPointString = "30000895304106";//支付点
				payPrice = 6;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("fuck===4======60钻石========" + id);
				payPointString = "5168927";//支付点
				payPrice = 6;//商品价格
			}else if (operatorLuaID == 3) {
				payPointString = "024";//支付点
				payPrice = 200;
			}
		}else if (index == 7) {
			if (operatorLuaID == 1) {
				System.out.print("fuck===7======超值装备礼包========" + id);
				payPointString = "30000895304109";//支付点
				payPrice = 29;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("fuck===7======超值装备礼包========" + id);
				payPointString = "5168930";//支付点
				payPrice = 29;//商品价格
			}else if (operatorLuaID == 3) {
				payPointString = "025";//支付点
				payPrice = 1900;
			}
		}else if (index == 8) {
			if (operatorLuaID == 1) {
				System.out.print("fuck===8======实惠礼包========" + id);
				payPointString = "30000895304107";//支付点
				payPrice = 30;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("fuck===8======实惠礼包========" + id);
				payPointString = "5168928";//支付点
				payPrice = 30;//商品价格
			}else if (operatorLuaID == 3) {
				
			}
		}else if (index == 9) {
			if (operatorLuaID == 1) {
				System.out.print("fuck===9========首充礼包======" + id);
				payPointString = "30000895304108";//支付点
				payPrice = 2;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("fuck===9========首充礼包======" + id);
				payPointString = "5168929";//支付点
				payPrice = 2;//商品价格
			}else if (operatorLuaID == 3) {
				
			}
		}else if (index == 10) {
			if (operatorLuaID == 1) {
				System.out.print("fuck===10======道具礼包========" + id);
				payPointString = "30000895304110";//支付点
				payPrice = 4;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("fuck===4======道具礼包========" + id);
				payPointString = "5168931";//支付点
				payPrice = 4;//商品价格
			}else if (operatorLuaID == 3) {
				
			}
		}else if (index == 11) {
			if (operatorLuaID == 1) {
				System.out.print("fuck===11=======超值道具礼包=========" + id);
				payPointString = "30000895304111";//支付点
				payPrice = 6;//商品价格
			}else if (operatorLuaID == 2) {
				System.out.print("fuck===4======超值道具礼包========" + id);
				payPointString = "5168932";//支付点
				payPrice = 6;//商品价格
			}else if (operatorLuaID == 3) {
				
			}
		}else if (index == 12) {
			if (operatorLuaID == 1) {
				System.out.print("fuck===12=======0.1新手礼包=========" + id);
				payPointString = "30000895304112";//支付点
				payPrice = 0.01;//商品价格
			}else if (operatorLuaID == 2) {
				
			}else if (operatorLuaID == 3) {
				
			}
		}
		
			// The role and channel arguments are fixed strings. Each listener method shows a toast
			// and then posts the Lua callback for this call's luaFunctionId.
			payPlatform.dopay(s_instance, "role1", "sdk", payPointString, payPrice, new PayListener() {
				
				@Override
				public void onSuccess() {
					Toast.makeText(s_instance, "充值成功", Toast.LENGTH_SHORT).show();
					// The Lua function is invoked through runOnGLThread so it runs on the engine's
					// GL thread, and it is released right after that single call.
					s_instance.runOnGLThread(new Runnable() {
						@Override
						public void run() {
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, "success");
							Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
						}
					});
				}
				
				@Override
				public void onFail() {
					Toast.makeText(s_instance, "充值失败", Toast.LENGTH_SHORT).show();
					// Mirrors onSuccess with the string "fail"; both outcomes release
					// luaFunctionId after calling it.
					s_instance.runOnGLThread(new Runnable() {
						@Override
						public void run() {
							Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunctionId, "fail");
							Cocos2dxLuaJavaBridge.releaseLuaFunction(luaFunctionId);
						}
					});
				}
			});
	}
	/**
	 * Returns true for the back key, so super.onKeyDown never receives it and the exit prompt
	 * alone decides whether the game closes. Every other key goes to the superclass.
	 */
	@Override   
	   public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) {   
	    boolean result;   

	        switch (pKeyCode) {   
	        case KeyEvent.KEYCODE_BACK:   
	       	// Operator 2 uses CheckTool.exit, posted to the UI thread. Its exit callback ends the
	       	// process, and its empty cancel leaves the game running.
	       	if(operatorLuaID == 2){
	       		s_instance.runOnUiThread(new Runnable() {			
	       			@Override
	       			public void run() {
	       				CheckTool.exit(s_instance, new ExitCallBack() {
	       					
	       					@Override
	       					public void exit() {
	       						System.exit(0);
	       					}
	       					
	       					@Override
	       					public void cancel() {


	       					}
	       				});
	       			}
	       		});
	       	}else{
	       		// Other operator codes get a confirmation dialog; the negative button only
	       		// dismisses it and the positive button ends the process with System.exit(0).
	       		new AlertDialog.Builder(s_instance).setMessage("确定要退出游戏？")
	       		.setNegativeButton("返回", new DialogInterface.OnClickListener() {
	       			public void onClick(DialogInterface dialog, int id) {
	       			}   
	       		})
	       		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
	       			public void onClick(DialogInterface dialog,int which) { 					
	       				System.exit(0);
	       			}   
	       		})
	       		.show();
	       	}
	           result = true;   
	           break;   

	       default:   
	           result = super.onKeyDown(pKeyCode, pKeyEvent);   
	           break;   
	       }   

	       return result;   
	   }   
}

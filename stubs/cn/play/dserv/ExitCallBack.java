// Stand-in for the China Telecom game SDK's exit callback.
package cn.play.dserv;

public interface ExitCallBack {

	void exit();

	void cancel();
}

package wL.hY.service;

// The binder interface that DataTransferService hands to its clients.
interface DataTransferInterface {
	void connect(String hostname, int port);
	void playFile(int position);
	void skipBack();
	void skipForward();
	void pause();
	void stop();
	void login(String name, String pwd, String sno);
	void addSongPlaylist(String songName);
	void clearPlaylist();
}

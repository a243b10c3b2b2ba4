# name|type|parent|event|tag|text|color
mainpnl|Panel|activity|mainpnl|||#F5F5F5
maintoppnl|Panel|mainpnl||||#009EC8
mainadd|Label|maintoppnl|mainadd||חדש|#FFD54F
mainmenu|Label|maintoppnl|mainmenu||תפריט|#FFD54F
mainlbl1|Label|maintoppnl|||הרשימות שלי|
mainlbl2|Label|maintoppnl|||בחר רשימה או צור חדשה|
mainpnlin|Panel|mainpnl||||#FFFFFF
mainclvpnl|Panel|mainpnlin||||#FFFFFF
mainclv|CustomListView|mainclvpnl|mainclv||vertical|
mainimgpnl|Panel|mainpnlin|mainimgpnl|||#F5F5F5
mainimg|ImageView|mainimgpnl|||mainimg.png|
mainimglbl|Label|mainimgpnl|||אין רשימות עדיין|
nikudpnl|Panel|activity|nikudpnl|||#F5F5F5
nikudpnltop|Panel|nikudpnl||||#009EC8
nikudpnlsave|Label|nikudpnltop|nikudpnlsave||שמור|#FFD54F
nikudpnlback|Label|nikudpnltop|nikudpnlback||חזור|#FFD54F
nikudpnltitle|Label|nikudpnltop||||
nikudpnlsubtitle|Label|nikudpnltop|||הקלד או הדבק טקסט|
nikudetpnl|Panel|nikudpnl||||#EEEEEE
nikudetframe|Panel|nikudetpnl||||#FAFAFA
nikudet|EditText|nikudetframe|nikudet|||
nikudwordseperatpnl|Panel|nikudetframe|nikudwordseperatpnl|||#E3F2FD
nikudwordeditback|Label|nikudwordseperatpnl|nikudwordeditback||עריכה|#BBDEFB
nikudstart|Label|nikudpnl|nikudstart||התחל ניקוד|#FFD54F
nikudbottompnl|Panel|nikudpnl||||#FFFFFF
nikudlbl1|Label|nikudbottompnl|||מילה לניקוד|
wordscount|Label|nikudbottompnl||||
label13|Label|nikudbottompnl||||
nikudsolutionword|Label|nikudbottompnl||||
nikudlbl3|Label|nikudbottompnl|||בחר אות|
nikudwordpnl|Panel|nikudbottompnl|nikudwordpnl|||#ECEFF1
nikudnikudclv|CustomListView|nikudbottompnl|nikudnikudclv||horizontal|
nikudmenupnl|Panel|nikudbottompnl||||#F5F5F5
nikudautonikud|Label|nikudmenupnl|nikudmenubtn|0|אוטומטי|#BBDEFB
nikudlbl6|Label|nikudmenupnl|||ניקוד אוטומטי|
nikudupdate|Label|nikudmenupnl|nikudmenubtn|1|עדכן|#BBDEFB
nikudlbl5|Label|nikudmenupnl|||עדכן מילה|
nikudreset|Label|nikudmenupnl|nikudmenubtn|2|אפס|#BBDEFB
nikudlbl4|Label|nikudmenupnl|||איפוס|
nikudclear|Label|nikudmenupnl|nikudmenubtn|4|הסר|#BBDEFB
nikudlbl8|Label|nikudmenupnl|||הסר ניקוד|
nikudload|Label|nikudmenupnl|nikudmenubtn|3|בחר|#BBDEFB
nikudlbl7|Label|nikudmenupnl|||בחר מילה|
settingspnl|Panel|activity|settingspnl|||#616161
settingspnlin|Panel|settingspnl|settingspnlin|||#FFFFFF
settingstitle|Label|settingspnlin|||הגדרות|
settingsclose|Label|settingspnlin|settingsclose||סגור|#BBDEFB
settingslbl1|Label|settingspnlin|||גודל גופן|
settingsfontminus|Label|settingspnlin|settingsfontminus||-|#BBDEFB
settingsfontfactor|Label|settingspnlin|||0|
settingsfontplus|Label|settingspnlin|settingsfontplus||+|#BBDEFB
settingsradiopnl|Panel|settingspnlin||||#F5F5F5
settingslbl2|Label|settingsradiopnl|||מצב ניקוד|
settingssimple|RadioButton|settingsradiopnl|settingssimple||פשוט|
settingsadvance|RadioButton|settingsradiopnl|settingsadvance||מתקדם|
settingsmenubtns|Panel|settingspnlin||||#F5F5F5
settingslbl3|Label|settingsmenubtns|settingsbtn|0|עוד|#BBDEFB
settingslbl6|Label|settingsmenubtns|||אפליקציות נוספות|
settingslbl4|Label|settingsmenubtns|settingsbtn|1|דרג|#BBDEFB
settingslbl7|Label|settingsmenubtns|||דרגו אותנו|
settingslbl5|Label|settingsmenubtns|settingsbtn|2|שתף|#BBDEFB
settingslbl9|Label|settingsmenubtns|||שתפו|
settingslbl11|Label|settingsmenubtns|settingsbtn|3|מדריך|#BBDEFB
settingslbl10|Label|settingsmenubtns|||סרטון הדרכה|
downloaddb|Label|settingspnlin|downloaddb||עדכן מאגר מילים|#BBDEFB

window.mraidoptout.log('gambling choice shown');
